/*
 * Resolves each data spec before loading. URIs containing .mp3, .m3u8 or .ts pass through
 * unchanged. Any other URI is treated as an ad stream and swapped for a resolved address: first
 * from the ad URL interactor, then from the stream or audio URI of the playlist burst whose ad URL
 * matches. If neither yields an address, the load fails.
 */
package app.media

import android.net.Uri
import app.analytics.event.HlsWithAdStream
import app.domain.interactors.GetAdvertisementUrl
import app.playback.PlaybackController
import com.norvinia.media.UnsupportedUrlException
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import kotlinx.coroutines.runBlocking

class AdUriResolver(
    private val burstPlayer: javax.inject.Provider<PlaybackController>,
    private val getAdvertisementUrl: GetAdvertisementUrl,
) : ResolvingDataSource.Resolver {

    // Plain media URLs pass through; any other URL is resolved as an ad stream
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        // This is a substring match anywhere in the URI string, query included, not a check of the
        // file extension.
        return if (dataSpec.uri.toString().let {
                it.contains(".mp3") || it.contains(".m3u8") || it.contains(".ts")
            }) {
            dataSpec
        } else {
            // runBlocking holds the calling thread until the suspend lookup returns.
            runBlocking {
                val url = HlsWithAdStream(dataSpec.uri.toString()).let {
                    getAdvertisementUrl(it)
                        ?: burstPlayer.get().observePlaylist().value?.bursts?.firstOrNull { burst ->
                            burst.adUrl == it.url
                        }?.run {
                            streamUri ?: audioUri
                        }
                }
                if (url != null) {
                    dataSpec.withUri(Uri.parse(url))
                } else {
                    throw UnsupportedUrlException(
                        dataSpec.uri.toString()
                    )
                }
            }
        }
    }
}
