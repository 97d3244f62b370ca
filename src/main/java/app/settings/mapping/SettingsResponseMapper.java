/*
 * Converts the backend settings response into AppSettings in one pass. The big burst placeholder
 * URLs become remote image sources, the burst and playlist share texts become a ShareTexts pair,
 * and each named preference becomes a PreferenceImage2 with a remote image. Every output list
 * keeps the response's order.
 */
package app.settings.mapping;

import app.analytics.event.AppSettings;
import app.analytics.event.ImageSource;
import app.analytics.event.PreferenceImage2;
import app.analytics.event.ShareTexts;
import app.interest.impl.Mapper;

import com.norvinia.data.network.models.AppSettingsResponse;
import com.norvinia.data.network.models.PreferenceImage;

import java.util.ArrayList;
import java.util.List;

public final class SettingsResponseMapper implements Mapper<AppSettingsResponse, AppSettings> {

    @Override
    public AppSettings map(AppSettingsResponse from) {
        List<String> bigPlaceholders = from.getImages().getPlaceholder().getBurst().getBig();
        // collectionSizeOrDefault presizes the list to the source size, falling back to 10 only
        // for iterables of unknown size.
        ArrayList<ImageSource.Remote> imageSources = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bigPlaceholders, 10));
        for (String url : bigPlaceholders) {
            imageSources.add(new ImageSource.Remote(url));
        }
        ShareTexts shareTexts = new ShareTexts(from.getTexts().getShare().getBurst(), from.getTexts().getShare().getPlaylist());
        List<PreferenceImage> preferences = from.getPreferences();
        ArrayList<PreferenceImage2> preferenceImages = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(preferences, 10));
        for (PreferenceImage preferenceImage : preferences) {
            preferenceImages.add(new PreferenceImage2(preferenceImage.getName(), new ImageSource.Remote(preferenceImage.getImage())));
        }
        return new AppSettings(imageSources, shareTexts, preferenceImages);
    }
}
