package com.norvinia.data.network.models

/**
 * Answer of POST users/register: the backend's user id and the id the app sent.
 */
data class RegisterResponse(
    val ABUserID: String,
    val externalUserId: String
)
