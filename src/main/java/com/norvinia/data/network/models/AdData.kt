/*
 * Ad record with duration, id, audio and pixel URLs, position, provider and reporting pixels.
 */
package com.norvinia.data.network.models

data class AdData(
    val duration: Double,
    val id: String,
    val pixelURL: String,
    val audioURL: String,
    val position: String,
    val provider: String,
    val reportingPixelURLs: List<ReportingPixelURLsResponse>
)
