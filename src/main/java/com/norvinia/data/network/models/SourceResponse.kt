package com.norvinia.data.network.models

/**
 * Where a burst comes from: source, show and the burst's position in the source audio.
 */
data class SourceResponse(
    val sourceName: String,
    val sourceType: String?,
    val sourceId: String?,
    val showName: String,
    val showId: String?,
    val position: Double,
    val audioURL: String?,
    val network: List<String>?
)
