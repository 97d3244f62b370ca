package com.norvinia.data.network.models

/**
 * Advertisement event sent inside a player event; built field by field by AdvertisementEventMapper.
 */
data class AdvertisementEventRequest(
    val eventType: String?,
    val adId: String?,
    val timestamp: Long?,
    val sourceId: String?,
    val userId: String?,
    val deviceId: String?,
    val sessionId: String?,
    val location: String?,
    val intent: String?,
    val extra: String?
)
