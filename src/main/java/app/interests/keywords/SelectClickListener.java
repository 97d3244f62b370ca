/*
 * Click listener for a SpecialFeatureView that reports the configuration's id to its callback.
 */
package app.interests.keywords;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectClickListener implements View.OnClickListener {
    public final SpecialFeatureView view;

    @Override
    public final void onClick(View it) {
        SpecialFeatureView.Configuration configuration = this.view.getConfiguration();
        // The callback fires only when a configuration is set, it is active, its id is non-null
        // and a callback exists. A click on an inactive item is ignored.
        if (configuration != null && configuration.isActive) {
            String id = configuration.id;
            if (id != null) {
                Function1<String, Unit> callback = configuration.callback;
                if (callback != null) {
                    callback.invoke(id);
                }
            }
        }
    }

    public SelectClickListener(SpecialFeatureView specialFeatureView) {
        this.view = specialFeatureView;
    }
}
