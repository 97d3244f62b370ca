/*
 * Maps a ShortenerResponse to a BurstShareUrl that holds only the response's short URL; no other
 * response field is carried over.
 */
package app.network.provider.shortener;

import com.norvinia.data.network.models.ShortenerResponse;

import app.analytics.event.BurstShareUrl;
import app.interest.impl.Mapper;

public final class ShortenerResponseMapper implements Mapper<ShortenerResponse, BurstShareUrl> {

    @Override
    public BurstShareUrl map(final ShortenerResponse from) {
        final var shortenerResponse = from;

        return new BurstShareUrl(shortenerResponse.getShortURL());
    }
}
