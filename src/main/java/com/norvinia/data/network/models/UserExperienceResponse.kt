/*
 * Immutable value holder pairing user, settings and category identifiers with nested player
 * settings; as a data class it compares by value.
 */
package com.norvinia.data.network.models

/**
 * Only CreationDate and PlayerActionValue accept null; every other property, including
 * playerSettings, must be supplied at construction.
 */
data class UserExperienceResponse(
    val userId: String,
    val id: String,
    val industry: Int,
    val platforms: List<Int>,
    val settingsId: String,
    val name: String,
    val playlist: Int,
    val CreationDate: String?,
    val playerSettings: PlayerSettingsResponse,
    val PlayerAction: String,
    val PlayerActionValue: String?,
    val CategoryId: Int
)
