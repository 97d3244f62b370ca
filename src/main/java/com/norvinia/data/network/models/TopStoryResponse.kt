/*
 * Models a top-story response: query details, optional bursts, a message, an image and a next-page
 * value.
 */
package com.norvinia.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads queryID from either the "queryID" key or the "queryId" key.
 */
data class TopStoryResponse(
    val type: String?,
    @SerializedName("queryID", alternate = ["queryId"])
    val queryID: Long,
    val query: String?,
    val actualQuery: String?,
    val bursts: List<BurstsResponse>?,
    val message: String?,
    val imageURL: String?,
    val nextPage: String?,
    val intent: String?
)
