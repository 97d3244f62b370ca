/*
 * Lists the runtime permissions the app asks for, and pairs each one with the platform permission
 * strings it covers and a string resource holding the rationale text shown to the user.
 */
package app.playback;

import com.norvinia.mobile.R;

import java.util.List;

/**
 * Represents permissions required by the application.
 */
public enum AppPermission {

    Record(kotlin.collections.CollectionsKt.listOf("android.permission.RECORD_AUDIO"), R.string.record_audio_permission_rational_text),

    /**
     * Location covers two permission strings, so a check that requires every string counts
     * Location as granted only when both are granted.
     */
    Location(kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}),
            R.string.location_permission_rational_text);

    public final List<String> manifestPermissions;
    public final int rationaleResId;

    AppPermission(List<String> manifestPermissions, int rationaleResId) {
        this.manifestPermissions = manifestPermissions;
        this.rationaleResId = rationaleResId;
    }
}
