/*
 * Carries one key with its category, source, position and selection flag.
 */
package com.norvinia.data.network.models

data class KeyRequestResponse(
    val key: String,
    val segCategory: String,
    val source: String,
    val sourceId: Int,
    val position: Int,
    val selected: Boolean
)
