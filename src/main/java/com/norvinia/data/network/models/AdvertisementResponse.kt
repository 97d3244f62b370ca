package com.norvinia.data.network.models

/**
 * The HLS-with-ad answer: the stream url, its type, the ad and an optional call to action.
 */
data class AdvertisementResponse(
    val url: String?,
    val type: String?,
    val adData: AdData?,
    val ctaData: CtaDataResponse?
)
