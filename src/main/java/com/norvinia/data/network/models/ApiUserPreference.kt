package com.norvinia.data.network.models

/**
 * The preferences of a user as the backend keeps them; absent fields are null.
 */
data class ApiUserPreference(
    val id: String?,
    val userId: String?,
    val location: String?,
    val sourceType: String?,
    val preferences: List<ApiPreference>?
)
