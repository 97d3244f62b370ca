package com.norvinia.data.network.models

/**
 * Body of POST event on the ai-router host.
 */
data class EventRequest(
    val audioState: String,
    val action: String,
    val trigger: String,
    val norviniaAppKey: String,
    val burstId: String,
    val playerType: String,
    val appKey: String?,
    val screenSize: String?,
    val userId: String?,
    val playerVersion: String?,
    val timestamp: Long,
    val playlistName: String,
    val playlistId: String,
    val advertisementEvent: String,
    val playerInstanceId: String,
    val playlistQueryId: Long,
    val experienceId: String,
    val pageViewId: String,
    val localParameters: String,
    val appSessionId: String?,
    val ctaText: String,
    val ctaUrl: String
)
