/*
 * Pairs two read-only string lists, big and small, with no defaults or logic.
 */
package com.norvinia.data.network.models

data class Burst(
    val big: List<String>,
    val small: List<String>
)
