/*
 * Supplies a fixed section value and always reports BuildType.Release.
 */
package app.playback;

import app.analytics.event.BuildType;
import app.interest.impl.SectionSource;

public final class ReleaseModeProvider implements SectionSource {
    @Override
    public BuildType getSection() {
        return BuildType.Release;
    }
}
