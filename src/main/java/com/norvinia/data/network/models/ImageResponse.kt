package com.norvinia.data.network.models

/**
 * Image of a home item in three forms.
 */
data class ImageResponse(
    val url: String,
    val thumbnail: String,
    val svg: String
)
