/*
 * A plain data holder with no behaviour; the nested types group the burst's media links and its
 * suggested in and out points.
 */
package com.norvinia.data.network.models

/**
 * One burst of a TopStoryResponse.
 */
data class BurstsResponse(
    val burstId: String,
    val index: Int,
    val title: String,
    val creationDateISO: String,
    val duration: Double,
    val category: String?,
    val source: SourceResponse,
    val contentURLs: ContentURLs,
    val entities: List<String>?,
    val audioData: AudioData?,
    val promote: PromoteResponse?
) {
    /**
     * Only the stream and audio links may be null; image links come as a list.
     */
    data class ContentURLs(
        val streamURL: String?,
        val audioURL: String?,
        val imageURL: List<String>,
        val searchSiteURL: String
    )

    /**
     * Both bounds are plain doubles with no unit stated here.
     */
    data class AudioData(
        val suggestedIn: Double,
        val suggestedOut: Double
    )
}
