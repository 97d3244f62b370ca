/*
 * Holds IntroSettings, with a Flow to observe them and a plain, non-suspending save.
 */
package app.domain.repository;

import app.analytics.event.IntroSettings;

import kotlinx.coroutines.flow.Flow;

public interface IntroSettingsRepository {

    Flow<IntroSettings> observeSettings();

    void saveSettings(IntroSettings settings);

}
