/*
 * Describes a location by its type, a coordinate list and display text.
 */
package com.norvinia.data.network.models

data class LocationResponse(
    val type: String,
    val coordinates: List<Double>,
    val text: String
)
