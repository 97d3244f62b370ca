/*
 * Persists app settings in one SharedPreferences instance behind the SettingsStore interface:
 * booleans for one-time prompts and onboarding, string ids and share texts, a JSON-encoded
 * location fix and a set of image URIs. Each getter reads its key with a default, and each setter
 * opens an editor, writes that one key and calls apply. Share-text getters fall back to string
 * resources when nothing is stored, and the image getter falls back to a built-in set. The filter
 * flag is not a getter and setter pair; it is exposed as an observable PreferenceProperty over its
 * own key.
 */
package app.preferences;

import android.content.SharedPreferences;

import com.norvinia.mobile.R;

import app.analytics.event.Coordinates;
import app.analytics.event.ImageSource;
import app.analytics.event.Coordinates2;
import app.analytics.event.StateHolder;
import app.domain.extensions.ZonedDateTimeUtils;
import app.interest.api.SettingsStore;
import app.playback.ImageDownloader;
import app.playback.StringResources;

import com.google.gson.Gson;

import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AppPreferences implements SettingsStore {
    /**
     * Used only for the coordinates key, to turn Coordinates into JSON text and back.
     */
    public final Gson gson;
    /**
     * Observable holder for the listened-bursts filter; unlike the plain boolean keys below, which
     * default to false, it defaults to true.
     */
    public final StateHolder<Boolean> filterListenedBurstsFlag;
    public final SharedPreferences sharedPreferences;
    /**
     * Supplies the default share texts returned when no text has been stored.
     */
    public final StringResources resourceProvider;

    public AppPreferences(Gson gson, SharedPreferences sharedPreferences, StringResources resourceProvider) {
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
        this.resourceProvider = resourceProvider;
        // Built once here, so every caller of observeFilterListenedBursts gets the same holder
        // over the same key.
        this.filterListenedBurstsFlag = new PreferenceProperty<>(sharedPreferences, "filter_listened_bursts_key", true);
    }

    @Override // app.interest.api.SettingsStore
    public StateHolder<Boolean> observeFilterListenedBursts() {
        return this.filterListenedBurstsFlag;
    }

    @Override // app.interest.api.SettingsStore
    public boolean isAskedAboutPermission() {
        // Reads false until setAskedAboutPermission(true) has been written, which includes a fresh
        // install.
        return this.sharedPreferences.getBoolean("asked_about_permission_id", false);
    }

    @Override // app.interest.api.SettingsStore
    public void setAskedAboutPermission(boolean value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean("asked_about_permission_id", value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public boolean isSwipeTutorialDisplayed() {
        return this.sharedPreferences.getBoolean("displayed_swipe_tutorial_id", false);
    }

    @Override // app.interest.api.SettingsStore
    public void setSwipeTutorialDisplayed(boolean value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean("displayed_swipe_tutorial_id", value);
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public boolean isTopicsInteraction() {
        return this.sharedPreferences.getBoolean("is_topics_interaction_key", false);
    }

    @Override // app.interest.api.SettingsStore
    public void setTopicsInteraction(boolean value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean("is_topics_interaction_key", value);
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public String getUserId() {
        // Returns null until setUserId has stored a value.
        return this.sharedPreferences.getString("user_id", null);
    }

    @Override // app.interest.api.SettingsStore
    public void setReferrer(String value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString("referrer_value_key", value);
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public String getReferrer() {
        return this.sharedPreferences.getString("referrer_value_key", null);
    }

    @Override // app.interest.api.SettingsStore
    public void setBurstShareText(String value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString("burst_share_text_key", value);
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public String getBurstShareText() {
        String it = this.sharedPreferences.getString("burst_share_text_key", null);
        // Only an absent key falls back to the resource text, so storing null removes the key and
        // brings the default back.
        return it != null ? it : this.resourceProvider.getString(R.string.share_burst_default_text);
    }

    @Override // app.interest.api.SettingsStore
    public void setUserId(String value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString("user_id", value);
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public String getDeviceId() {
        return this.sharedPreferences.getString("device_id", null);
    }

    @Override // app.interest.api.SettingsStore
    public void setDeviceId(String value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString("device_id", value);
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public String getPlaylistShareText() {
        String it = this.sharedPreferences.getString("playlist_share_text_key", null);
        if (it != null) {
            return it;
        }
        // Same fallback rule as getBurstShareText, using the playlist default text.
        return this.resourceProvider.getString(R.string.share_playlist_default_text);
    }

    @Override // app.interest.api.SettingsStore
    public void setPlaylistShareText(String value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString("playlist_share_text_key", value);
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public boolean isOnboardingFinished() {
        return this.sharedPreferences.getBoolean("onboarding_finished_id", false);
    }

    @Override // app.interest.api.SettingsStore
    public void setOnboardingFinished(boolean value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean("onboarding_finished_id", value);
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public Coordinates2 getCoordinates() {
        String it = this.sharedPreferences.getString("coordinates_key", null);
        if (it != null) {
            // Gson rebuilds the Coordinates that setCoordinates wrote, with the time still as
            // formatted text.
            Coordinates serializable = this.gson.fromJson(it, Coordinates.class);
            double latitude = serializable.latitude;
            double longitude = serializable.longitude;
            ZonedDateTime time = ZonedDateTimeUtils.toZonedDateTime(serializable.time);
            // Throws NullPointerException if the stored time text converts to null, rather than
            // returning a fix without a time.
            Objects.requireNonNull(time);
            return new Coordinates2(latitude, longitude, time);
        }
        return null;
    }

    @Override // app.interest.api.SettingsStore
    public void setCoordinates(Coordinates2 playbackState) {
        // Passing null stores a null string, which SharedPreferences treats as removing the key,
        // so getCoordinates then returns null.
        String str = null;
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        if (playbackState != null) {
            // This text must stay readable by ZonedDateTimeUtils.toZonedDateTime in
            // getCoordinates; change both together.
            String time = playbackState.time.format(ZonedDateTimeUtils.zonedFormatter);
            Coordinates serializable = new Coordinates(playbackState.latitude, playbackState.longitude, time);
            str = this.gson.toJson(serializable);
        }
        editor.putString("coordinates_key", str);
        editor.apply();
    }

    @Override // app.interest.api.SettingsStore
    public Set<ImageSource.Remote> getImageUris() {
        Set images;
        // The null default tells a key never written apart from one holding an empty set: the
        // first gets the built-in URIs, the second an empty result.
        Set<String> uris = this.sharedPreferences.getStringSet("image_uri_set_id", null);
        if (uris != null) {
            // Sizes the list to the stored set, since collectionSizeOrDefault falls back to 10
            // only for iterables that are not collections.
            Collection remotes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(uris, 10));
            Iterator<String> it = uris.iterator();
            while (it.hasNext()) {
                String uri = it.next();
                remotes.add(new ImageSource.Remote(uri));
            }
            // Each stored string becomes one Remote, and toSet keeps the result a Set as the
            // interface requires.
            images = kotlin.collections.CollectionsKt.toSet(remotes);
        } else {
            images = ImageDownloader.categoryImageUris;
        }
        return images;
    }

    @Override // app.interest.api.SettingsStore
    public void setImageUris(Set<ImageSource.Remote> value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Iterable<ImageSource.Remote> remotes = value;
        // The list is sized to the incoming set; only the uri strings are kept.
        Collection uris = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(remotes, 10));
        Iterator<ImageSource.Remote> it = remotes.iterator();
        while (it.hasNext()) {
            uris.add(it.next().uri);
        }
        // toSet merges remotes that share a uri string, so two entries with one uri are stored
        // once.
        editor.putStringSet("image_uri_set_id", kotlin.collections.CollectionsKt.toSet(uris));
        editor.apply();
    }
}
