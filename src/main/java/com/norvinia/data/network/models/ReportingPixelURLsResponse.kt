/*
 * Same three fields as ReportingPixelURLResponse, but the property names start with lowercase
 * letters.
 */
package com.norvinia.data.network.models

data class ReportingPixelURLsResponse(
    val pixelURL: String,
    val positionText: String,
    val position: Double
)
