/*
 * Forwards a click to the skip callback of the ad overlay's current configuration. The
 * configuration is read at click time, so one attached listener follows later configuration
 * changes. The click does nothing when the configuration or its callback is null.
 */
package app.player.playlist;

import android.view.View;

import com.norvinia.player.custom_views.AdOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdOverlayClickListener implements View.OnClickListener {

    public final AdOverlayView overlayView;

    public AdOverlayClickListener(AdOverlayView adOverlayView) {
        this.overlayView = adOverlayView;
    }

    @Override
    public final void onClick(View view) {
        AdOverlayView.Configuration value = overlayView.configuration;
        if (value != null) {
            Function0<Unit> skipCallback = value.skipCallback;
            if (skipCallback != null) {
                Unit unit = skipCallback.invoke();
            }
        }

    }
}
