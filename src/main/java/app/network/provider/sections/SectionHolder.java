/*
 * Mutable holder for a list of PreferenceImage2 sections, null until assigned.
 */
package app.network.provider.sections;

import app.analytics.event.PreferenceImage2;

import java.util.List;

public final class SectionHolder {
    public List<PreferenceImage2> sections;
}
