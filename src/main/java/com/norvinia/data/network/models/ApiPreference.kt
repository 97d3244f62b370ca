package com.norvinia.data.network.models

/**
 * One preference category of a user, with its keys.
 */
data class ApiPreference(
    val name: String,
    val source: String,
    val take: Int,
    val offer: Int,
    val keys: List<KeyRequestResponse>
)
