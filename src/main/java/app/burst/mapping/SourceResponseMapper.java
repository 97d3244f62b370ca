/*
 * Converts a network source response into a BurstSource. It matches the type string against enum
 * names and turns the position into milliseconds. It passes the audio URL through only when it
 * looks like a playable stream.
 */
package app.burst.mapping;

import com.norvinia.data.network.models.SourceResponse;

import app.analytics.event.BurstSource;
import app.interest.impl.Mapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/*
 * Mapper from [SourceResponse] to [BurstSource]
 */
public final class SourceResponseMapper implements Mapper<SourceResponse, BurstSource> {

    @Override
    public BurstSource map(final SourceResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        final String sourceName = from.getSourceName();
        final String sourceType = from.getSourceType();
        final BurstSource.SourceType[] types = BurstSource.SourceType.values();
        BurstSource.SourceType type = null;
        // Compares exact, case-sensitive names of the first two SourceType constants only. With no
        // match, the type stays null.
        for (int index = 0; index < 2; index++) {
            if (Intrinsics.areEqual(types[index].name(), sourceType)) {
                type = types[index];
                break;
            }
        }
        return new BurstSource(
                sourceName,
                type,
                from.getShowName(),
                (long) (from.getPosition() * 1000),
                from.getAudioURL() != null && (StringsKt.contains(from.getAudioURL(), ".mp3", false) || StringsKt.contains(from.getAudioURL(), ".m3u8", false) || StringsKt.contains(from.getAudioURL(), ".ts", false))
                        ? from.getAudioURL()
                        : null
        );
    }
}
