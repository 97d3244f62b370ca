package app.analytics.event

/**
 * An ad reporting point reached during playback, sent to the backend inside a player event.
 */
data class AdvertisementEvent(
    @JvmField val id: String?,
    @JvmField val client: String?,
    @JvmField val assetUrl: String?,
    @JvmField val assetSize: String?,
    @JvmField val assetType: String?,
    @JvmField val url: String?,
    @JvmField val clickUrl: String?,
    @JvmField val itemId: String?,
    @JvmField val idx: Double?,
    @JvmField val cardPosition: String?
)
