package com.norvinia.data.network.models

/**
 * Player state sent, as a JSON string, inside an EventRequest.
 */
data class AudioStateRequest(
    val burstId: String,
    val burstLength: Double?,
    val playerStatus: String,
    val playerPositionInSeconds: Double?,
    val stream: Boolean,
    val totalPlayTime: Double?
)
