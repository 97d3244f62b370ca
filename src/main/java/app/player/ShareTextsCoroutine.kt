package app.player

import app.analytics.event.Burst
import app.analytics.event.BurstShareUrl
import app.analytics.event.PriorityPlaylist
import app.dialog.model.PopupMenu
import app.dialog.model.PopupView
import app.domain.extensions.formatPlaylistText
import app.domain.extensions.withDelayedAction
import app.interest.impl.ItemKind
import d.a.b.share.BurstShareOption
import d.a.b.share.PlaylistShareOption
import com.norvinia.mobile.R

/**
 * Offers the current burst and playlist for sharing: shares directly when one option exists, shows
 * a popup when both do, and does nothing when neither does.
 */
private suspend fun PlayerViewModel.shareTextsCoroutine(popupView: PopupView) {
    // get current burst and playlist data. Return if something is missing
    val burst: Burst = currentBurst() ?: return
    val playlist: PriorityPlaylist =
        burstPlayer.observePlaylist().value ?: return

    // get the share url; the first action runs once the request takes longer than 500 ms
    val shareUrl: BurstShareUrl? = withDelayedAction(
        500L,
        { setPlayerExpanded(true) },
        { requestShareUrl(burst) }
    )
    // Read after the URL request returns, so both templates come from one call.
    val shareTexts = this.shareTexts.invoke()

    // Null options are dropped. The burst option comes first, so the popup lists the burst before
    // the playlist.
    val options = listOfNotNull(
        // share current burst
        shareUrl?.shortUrl?.let { url ->
            val text = when {
                // replace the <<URL>> with the share url. Fallback to the share url itself if the template doesn't support <<URL>>
                shareTexts.burst.contains("<<URL>>") -> shareTexts.burst.replace(
                    "<<NAME>>",
                    burst.title
                )
                    .replace(
                        "<<URL>>",
                        url
                    )
                else -> url
            }.takeIf { it.isNotEmpty() }
            // <<NAME>> is filled only when the template has <<URL>>. An empty text drops the burst
            // option.
            text?.let {
                BurstShareOption(
                    it, shareMenuItemMapper.stringProvider.stringFormatResolve(
                        R.string.player_share_burst_subject,
                        burst.title
                    )
                )
            }
        },

        // share current playlist
        shareTexts.formatPlaylistText(playlist.title, playlist.shareUrl)?.takeIf { it.isNotEmpty() }
            ?.let {
                PlaylistShareOption(
                    it, shareMenuItemMapper.stringProvider.stringFormatResolve(
                        R.string.player_share_playlist_subject,
                        playlist.title
                    )
                )
            }
    )

    // With no options, no share sheet opens and no event is logged.
    when {
        // when only One option share this option wothout dropdown
        options.size == 1 -> {
            options.first().let { item ->
                val kind = when (item) {
                    is BurstShareOption -> ItemKind.Burst
                    is PlaylistShareOption -> ItemKind.Playlist
                }
                urlOpener.openShare(item.getShareText(), item.getShareSubject())
                // The share opens first. The event is logged only when createEventData gives a
                // result.
                createEventData(burst)?.let { logger.logShareEvent(it, kind) }
            }
        }
        // when more than one option display pop up menu
        options.size > 1 -> {
            // The chosen option is shared and logged the same way as a single option, using the
            // burst captured above.
            state.value = PopupMenu(
                options,
                {
                    it.let { item ->
                        val kind = when (item) {
                            is BurstShareOption -> ItemKind.Burst
                            is PlaylistShareOption -> ItemKind.Playlist
                        }
                        urlOpener.openShare(item.getShareText(), item.getShareSubject())
                        createEventData(burst)?.let { eventData ->
                            logger.logShareEvent(
                                eventData,
                                kind
                            )
                        }
                    }
                },
                popupView
            )
        }
    }
}
