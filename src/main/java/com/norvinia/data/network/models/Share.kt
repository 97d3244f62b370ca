/*
 * Holds two share text strings, one for a burst and one for a playlist.
 */
package com.norvinia.data.network.models

data class Share(
    val burst: String,
    val playlist: String
)
