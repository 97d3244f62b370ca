package com.norvinia.data.network.models

/**
 * Advertisement event sent inside a player event; built field by field by AdvertisementEventMapper.
 */
data class AdvertisementEventRequest(
    val id: String?,
    val client: String?,
    val assetUrl: String?,
    val assetSize: String?,
    val assetType: String?,
    val url: String?,
    val clickUrl: String?,
    val itemId: String?,
    val idx: Double?,
    val cardPosition: String?
)
