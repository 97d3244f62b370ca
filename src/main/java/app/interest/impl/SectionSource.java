/*
 * Supplies a BuildType through getSection.
 */
package app.interest.impl;

import app.analytics.event.BuildType;

public interface SectionSource {

    BuildType getSection();
}
