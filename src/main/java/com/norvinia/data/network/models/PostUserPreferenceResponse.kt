/*
 * Pairs a success flag with the ApiUserPreference object that comes back alongside it.
 */
package com.norvinia.data.network.models

data class PostUserPreferenceResponse(
    val success: Boolean,
    val preferences: ApiUserPreference
)
