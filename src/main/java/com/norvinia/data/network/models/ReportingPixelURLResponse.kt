/*
 * Same shape as ReportingPixelURLsResponse (pixel URL, position text, double position) but with
 * capitalised property names.
 */
package com.norvinia.data.network.models

data class ReportingPixelURLResponse(
    val PixelURL: String,
    val PositionText: String,
    val Position: Double
)
