/*
 * Stores and observes three intro toggles in FeatureFlags. saveSettings writes the fields of an
 * IntroSettings into the shuffle, repeat and autoplay flags. observeSettings merges those three
 * flag flows back into IntroSettings through IntroSettingsFlow, which maps its arguments by
 * position only, so both methods must keep the flags in matching positions.
 */
package app.intro.repository;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.event.IntroSettings;
import app.interest.api.FeatureFlags;
import app.util.AppExtensionsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * An implementation of {@link app.domain.repository.IntroSettingsRepository} that stores intro settings in
 * {@link FeatureFlags}.
 */
public final class IntroSettingsRepository implements app.domain.repository.IntroSettingsRepository {

    public final FeatureFlags introPreferences;

    public IntroSettingsRepository(FeatureFlags introPreferences) {
        Intrinsics.checkNotNullParameter(introPreferences, "introPreferences");
        this.introPreferences = introPreferences;
    }

    @Override
    public void saveSettings(IntroSettings introSettings) {
        Intrinsics.checkNotNullParameter(introSettings, "introSettings");
        this.introPreferences.isShuffleEnabled().setValue(Boolean.valueOf(introSettings.topicIntro));
        this.introPreferences.isRepeatEnabled().setValue(Boolean.valueOf(introSettings.burstNameIntro));
        this.introPreferences.isAutoPlayEnabled().setValue(Boolean.valueOf(introSettings.showNameIntro));
    }

    @Override
    public Flow<IntroSettings> observeSettings() {
        // combine waits until each flag flow has emitted once, then emits a new IntroSettings
        // whenever any flag changes. The order here (shuffle, repeat, autoplay) fixes which
        // IntroSettingsFlow field each flag fills.
        return kotlinx.coroutines.flow.FlowKt.combine(
                AppExtensionsKt.observeDefault(this.introPreferences.isShuffleEnabled(), null, 1, null),
                AppExtensionsKt.observeDefault(this.introPreferences.isRepeatEnabled(), null, 1, null),
                AppExtensionsKt.observeDefault(this.introPreferences.isAutoPlayEnabled(), null, 1, null),
                new IntroSettingsFlow(null));
    }
}
