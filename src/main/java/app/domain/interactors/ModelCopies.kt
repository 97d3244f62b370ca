package app.domain.interactors

import app.analytics.event.Burst
import app.analytics.event.HomeSection
import app.analytics.event.SectionItem
import app.analytics.event.PendingPlaylist
import app.analytics.event.Playlist

/*
 * The models are Java classes without Kotlin's copy(); these give the copies the interactors make.
 */

/** This playlist with other bursts; every other field is kept. */
internal fun Playlist.withBursts(bursts: List<Burst>) =
    Playlist(query, bursts, request, playerSessionId, isDone, intent)

/** This pending playlist holding another playlist. */
internal fun PendingPlaylist.withPlaylist(playlist: Playlist) =
    PendingPlaylist(playlist, isLoadingMore, isInitialEmission)

/** This burst with another favourite flag. */
internal fun Burst.withFavorite(isFavorite: Boolean) = Burst(
    id, title, creationDate, duration, isFavorite, durationInMs, sourceName, category, playlistId, showName, streamUri,
    audioUri, imageUris, rawImageUrls, source, shareUri, color, keywords, network, playbackWindow, adUrl, advertisement, ctaData
)

/** This burst with other keywords. */
internal fun Burst.withKeywords(keywords: List<String>) = Burst(
    id, title, creationDate, duration, isFavorite, durationInMs, sourceName, category, playlistId, showName, streamUri,
    audioUri, imageUris, rawImageUrls, source, shareUri, color, keywords, network, playbackWindow, adUrl, advertisement, ctaData
)

/** This section with other items. */
internal fun HomeSection.withItems(items: List<SectionItem>) = HomeSection(
    index, sectionId, title, showTitle, sectionType, items, subtitle, showButton, buttonText, widthRatio, heightRatio,
    contentType, itemsUrl, maxNumberOfItems
)

/** This item with another active flag. */
internal fun SectionItem.withActive(active: Boolean) = SectionItem(
    id, name, image, description, playlistRequest, active, shareUrl, widthRatio, heightRatio, verticalGradient, isIcon,
    bottomText, bottomTextAlignment
)
