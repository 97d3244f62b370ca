package com.norvinia.data.network.models

/**
 * The mobile settings file: placeholder images, share texts and preference images.
 */
data class AppSettingsResponse(
    val images: Images,
    val texts: Texts,
    val preferences: List<PreferenceImage>
) {
    data class Images(val placeholder: Placeholder)
}
