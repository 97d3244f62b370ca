package app.playback;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.interest.api.SettingsStore;
import app.interest.impl.SectionSource;

public final class MixpanelUserTracker {
    public final d.h.a.c.q mixpanel;
    public final SettingsStore userPreferences;
    public final SectionSource buildTypeProvider;

    public MixpanelUserTracker(d.h.a.c.q mixpanel,
                               SettingsStore userPreferences, SectionSource buildTypeProvider) {
        c0.n.c.i.e(mixpanel, "mixpanel");
        c0.n.c.i.e(userPreferences, "userPreferences");
        c0.n.c.i.e(buildTypeProvider, "buildTypeProvider");
        this.mixpanel = mixpanel;
        this.userPreferences = userPreferences;
        this.buildTypeProvider = buildTypeProvider;
    }

    /**
     * Uses the device id as the identity in both calls, then records it as the ABUserID property.
     */
    public void identifyUser(String deviceId) {
        c0.n.c.i.e(deviceId, "deviceId");
        d.h.a.c.q provider = this.mixpanel;
        provider.n(deviceId);
        provider.e_2.a(deviceId);
        d.h.a.c.q.e people = provider.e_2;
        // A single-entry map, so the property update carries only ABUserID.
        Map properties = Collections.singletonMap("ABUserID", deviceId);
        c0.n.c.i.d(properties, "java.util.Collections.si…(pair.first, pair.second)");
        JSONObject updates = new JSONObject(properties);
        // The property is only sent when the check on people.this$0 is false. A JSONException is
        // logged and swallowed, so identification still completes.
        if (!people.this$0.m()) {
            try {
                JSONObject setJSON = people.h("$set_once", updates);
                d.h.a.c.q.a(people.this$0, setJSON);
            } catch (JSONException e) {
                d.h.a.e.e.c("MixpanelAPI.API", "Exception setting people properties");
            }
        }

    }

}
