/*
 * Copies the ten fields of an analytics AdvertisementEvent, unchanged and in order, into a new
 * network AdvertisementEventRequest.
 */
package app.data.network.mapper;

import com.norvinia.data.network.models.AdvertisementEventRequest;

import app.interest.impl.Mapper;
import app.analytics.event.AdvertisementEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisementEventMapper implements Mapper<AdvertisementEvent, AdvertisementEventRequest> {
    @Override
    public AdvertisementEventRequest map(AdvertisementEvent from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The arguments are positional, so their order must match the request constructor, or
        // same-typed fields silently trade places.
        return new AdvertisementEventRequest(
                from.id, from.client, from.assetUrl, from.assetSize, from.assetType,
                from.url, from.clickUrl, from.itemId, from.idx, from.cardPosition);
    }
}
