package app.player

import app.analytics.event.FavoriteBurst

import app.dialog.model.PopupMenu
import app.interest.impl.ItemActionsView
import app.ui.formatPlaylistText
import d.a.b.share.ShareOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// Suspending steps of the player screen, started from PlayerViewModel's Java code.

/** Likes or unlikes the burst at [position] of the playlist (LikeAction). */
fun PlayerViewModel.like(position: Int) {
    launch { LikeAction(this@like, position).invoke() }
}

/**
 * The keywords the user follows: none until the user's preferences are known, and none when they
 * cannot be read, so the chips still show.
 */
fun PlayerViewModel.selectedKeywordsFlow(): Flow<Set<String>> = flow {
    emit(emptySet())
    emitAll(observeSelectedKeywords())
}.catch { emit(emptySet()) }

/**
 * Follows or unfollows a keyword: [isSelected] is its state before the tap. The chip flips at
 * once, the choice is logged, and the backend gets the change (ChipSelectedAction).
 */
fun PlayerViewModel.toggleKeywordAsync(name: String, isSelected: Boolean) {
    launch { ChipSelectedAction(this@toggleKeywordAsync, name, isSelected).invoke() }
}

/** Adds the burst to the favourites table. */
suspend fun PlayerViewModel.addFavoriteBurst(burst: FavoriteBurst) {
    addFavoriteBurst.invoke(burst)
}

/** Removes the burst from the favourites table. */
suspend fun PlayerViewModel.removeFavoriteBurst(burstId: String) {
    deleteFavoriteBurst.invoke(burstId)
}

/**
 * The player's share button. The burst playing now is offered with its short link from the
 * backend (or its own share link), in the app's share text; the playlist is offered with the
 * playlist share text and its share url. One option is shared at once; with both, a popup at the
 * share button lets the user choose. Each share is logged.
 */
fun PlayerViewModel.share(popupView: app.dialog.model.PopupView?) {
    val burst = currentBurst() ?: return
    val playlist = burstPlayer.observePlaylist().value
    launch {
        setPlayerExpanded(true)
        val url = requestShareUrl(burst)?.shortUrl ?: burst.shareUri
        val texts = runCatching { getShareTexts.invoke() }.getOrNull()
        setPlayerExpanded(false)
        val burstOption = url?.takeIf { it.isNotEmpty() }?.let { link ->
            val template = texts?.burst
            val text = if (template != null && template.contains("<<URL>>")) {
                template.replace("<<NAME>>", burst.title ?: "").replace("<<URL>>", link)
            } else {
                link
            }
            ShareOption.BurstShareOption(
                text, resourceProvider.getFormattedString(com.norvinia.mobile.R.string.player_share_burst_subject, burst.title)
            )
        }
        val playlistOption = if (playlist != null && texts != null) {
            texts.formatPlaylistText(playlist.title, playlist.shareUrl)?.takeIf { it.isNotEmpty() }?.let {
                ShareOption.PlaylistShareOption(
                    it, resourceProvider.getFormattedString(com.norvinia.mobile.R.string.player_share_playlist_subject, playlist.title)
                )
            }
        } else {
            null
        }
        val options = listOfNotNull<ShareOption>(burstOption, playlistOption)
        if (options.size > 1 && popupView != null) {
            sharePopup.value = PopupMenu(options, { option: ShareOption -> shareOption(option, burst) }, popupView)
        } else {
            options.firstOrNull()?.let { shareOption(it, burst) }
        }
    }
}

/** Opens the share sheet with the option's text and logs the share. */
private fun PlayerViewModel.shareOption(option: ShareOption, burst: app.analytics.event.Burst) {
    urlOpener.shareText(option.shareText, option.shareSubject)
    createEventData(burst)?.let {
        logger.logShareEvent(
            it,
            if (option is ShareOption.PlaylistShareOption) ItemActionsView.ItemKind.Playlist else ItemActionsView.ItemKind.Burst
        )
    }
}
