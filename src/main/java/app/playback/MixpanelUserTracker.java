/*
 * Links analytics identity to a device id through the Mixpanel library. identifyUser sets the id
 * as both the event identity and the people identity, then records it once as the ABUserID people
 * property, unless the user has opted out of tracking.
 */
package app.playback;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.interest.api.SettingsStore;
import app.interest.impl.SectionSource;

public final class MixpanelUserTracker {
    public final com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel;
    public final SettingsStore userPreferences;
    public final SectionSource buildTypeProvider;

    public MixpanelUserTracker(com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel,
                               SettingsStore userPreferences, SectionSource buildTypeProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mixpanel, "mixpanel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildTypeProvider, "buildTypeProvider");
        this.mixpanel = mixpanel;
        this.userPreferences = userPreferences;
        this.buildTypeProvider = buildTypeProvider;
    }

    public void identifyUser(String deviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        com.mixpanel.android.mpmetrics.MixpanelAPI provider = this.mixpanel;
        provider.identify(deviceId);
        // The people profile is identified in a separate call, so events and the profile share the
        // same id.
        provider.getPeople().identify(deviceId);
        com.mixpanel.android.mpmetrics.MixpanelAPI.People people = provider.getPeople();
        // A one-entry map is turned into JSON for the people update.
        Map properties = Collections.singletonMap("ABUserID", deviceId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(properties, "java.util.Collections.si…(pair.first, pair.second)");
        JSONObject updates = new JSONObject(properties);
        // When the user has opted out of tracking, the property is not sent at all.
        if (!provider.hasOptedOutTracking()) {
            try {
                // Copies the JSON by reparsing its string form. A parse failure is logged, not
                // thrown.
                JSONObject setJSON = new JSONObject(updates.toString());
                // setOnce leaves an existing ABUserID untouched, so a later call with another
                // device id does not replace it.
                people.setOnce(setJSON);
            } catch (JSONException e) {
                android.util.Log.e("MixpanelAPI.API", "Exception setting people properties");
            }
        }

    }

}
