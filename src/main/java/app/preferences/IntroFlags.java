/*
 * Exposes three persisted boolean flags as observable StateHolders through the FeatureFlags
 * interface, each backed by its own SharedPreferences key and reading false until written.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.analytics.event.StateHolder;

import app.interest.api.FeatureFlags;

public final class IntroFlags implements FeatureFlags {
    public final StateHolder<Boolean> burstIntroFlag;
    public final StateHolder<Boolean> showIntroFlag;
    public final StateHolder<Boolean> topicIntroFlag;

    public IntroFlags(SharedPreferences sharedPreferences) {
        // Each holder reads and writes its key on demand, so instances built over the same
        // SharedPreferences see the same values.
        this.topicIntroFlag = new PreferenceProperty(sharedPreferences, "topic_intro_id", false);
        this.burstIntroFlag = new PreferenceProperty(sharedPreferences, "burst_intro_id", false);
        this.showIntroFlag = new PreferenceProperty(sharedPreferences, "show_intro_id", false);
    }

    @Override // app.interest.api.FeatureFlags
    public StateHolder<Boolean> isAutoPlayEnabled() {
        return this.showIntroFlag;
    }

    @Override // app.interest.api.FeatureFlags
    public StateHolder<Boolean> isShuffleEnabled() {
        return this.topicIntroFlag;
    }

    @Override // app.interest.api.FeatureFlags
    public StateHolder<Boolean> isRepeatEnabled() {
        return this.burstIntroFlag;
    }
}
