package com.norvinia.data.network.models

/**
 * Gradient of a home item: colours as hex strings, top first.
 */
data class GradientResponse(
    val colors: List<Hex>?
)
