package app.network.provider.shortener;

import com.norvinia.data.network.models.ShortenerResponse;

import app.analytics.event.BurstShareUrl;
import app.interest.impl.Mapper;

public final class ShortenerResponseMapper implements Mapper {

    /**
     * Expects a ShortenerResponse, and any other type throws ClassCastException. Only the short
     * URL is kept.
     */
    @Override
    public Object map(final Object from) {
        final var shortenerResponse = (ShortenerResponse) from;

        return new BurstShareUrl(shortenerResponse.getShortURL());
    }
}
