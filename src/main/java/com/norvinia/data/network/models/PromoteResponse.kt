/*
 * Every field is nullable, so readers must null-check each one; value is typed Any.
 */
package com.norvinia.data.network.models

data class PromoteResponse(
    val adData: AdDataResponse?,
    val type: String?,
    val url: String?,
    val value: Any?,
    val ctaData: CtaDataResponse?
)
