/*
 * Turns a network advertisement response into the app's PromoteData. It copies the URL and type,
 * and builds the optional ad data, including one ReportingData per reporting pixel. It wraps them
 * in an Advertisement and pairs that with an optional call-to-action. Nested ad data and the CTA
 * each come out null when the response has none.
 */
package app.burst.mapping;

import com.norvinia.data.network.models.AdvertisementResponse;
import com.norvinia.data.network.models.CtaDataResponse;
import com.norvinia.data.network.models.ReportingPixelURLsResponse;

import app.analytics.event.Advertisement;
import app.analytics.event.CtaData;
import app.analytics.event.PromoteData;
import app.analytics.event.ReportingData;
import app.interest.impl.Mapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/*
 * Maps [AdvertisementResponse] to [PromoteData]
 */
public final class AdResponseMapper implements Mapper<AdvertisementResponse, PromoteData> {

    @Override
    public PromoteData map(final AdvertisementResponse input) {
        final AdvertisementResponse from = input;
        // Throws immediately on a null response, before any field is read.
        Intrinsics.checkNotNullParameter(from, "from");
        final String burstURL = from.getUrl();
        final String type = from.getType();
        final Advertisement.AdData adData;
        // The whole ad-data block, reporting pixels included, depends on getAdData being non-null.
        // Without it the Advertisement is built with null ad data.
        if (from.getAdData() != null) {
            final String id = from.getAdData().getId();
            final String audioURL = from.getAdData().getAudioURL();
            final double duration = from.getAdData().getDuration();
            final String pixelURL = from.getAdData().getPixelURL();
            final String position = from.getAdData().getPosition();
            final String provider = from.getAdData().getProvider();
            final Iterable<ReportingPixelURLsResponse> reportingPixelURLs = from.getAdData().getReportingPixelURLs();
            // collectionSizeOrDefault gives the list's real size when the Iterable is a
            // Collection, and 10 otherwise. It only sets initial capacity, not content.
            final ArrayList<ReportingData> reportingData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(reportingPixelURLs, 10));
            // Keeps the source order of reporting pixels. Each one maps field-for-field to pixel
            // URL, position text and position.
            for (final ReportingPixelURLsResponse pixelResponse : reportingPixelURLs) {
                reportingData.add(new ReportingData(
                        pixelResponse.getPixelURL(),
                        pixelResponse.getPositionText(),
                        pixelResponse.getPosition()
                ));
            }
            adData = new Advertisement.AdData(
                    id,
                    audioURL,
                    duration,
                    pixelURL,
                    position,
                    provider,
                    reportingData
            );
        } else {
            adData = null;
        }
        final Advertisement advertisement = new Advertisement(
                burstURL,
                type,
                adData
        );
        final CtaDataResponse ctaDataResponse = from.getCtaData();
        // A missing CTA response yields a null CtaData rather than an empty one, so consumers must
        // null-check it.
        final CtaData ctaData = ctaDataResponse != null
                ? new CtaData(
                ctaDataResponse.getButtonText(),
                ctaDataResponse.getURL()
        ) : null;
        return new PromoteData(
                advertisement,
                ctaData
        );
    }
}
