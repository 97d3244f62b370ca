/*
 * Ad payload with capitalised property names, carrying the same kinds of values as AdData.
 */
package com.norvinia.data.network.models

data class AdDataResponse(
    val AudioURL: String,
    val Duration: Double,
    val Id: String,
    val PixelURL: String,
    val Position: String,
    val Provider: String,
    val ReportingPixelURLs: List<ReportingPixelURLResponse>
)
