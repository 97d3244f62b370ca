/*
 * Sends the player's mode, autoplay flag, accent color and theme.
 */
package com.norvinia.data.network.models

data class PlayerSettingsRequest(
    val mode: String,
    val autoPlay: Boolean,
    val accentColor: String,
    val theme: String
)
