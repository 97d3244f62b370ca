package com.norvinia.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * Call-to-action button text and link of a promotion.
 */
data class CtaDataResponse(
    val buttonText: String?,
    @SerializedName("URL", alternate = ["url"])
    val URL: String?
)
