/*
 * Value object for one runtime permission request. It holds which AppPermission to ask for,
 * whether to show a rationale, and optional callbacks for the granted, denied and permanently
 * denied outcomes. The constructor fills defaults from a bit mask, and equals, hashCode and
 * toString use all five fields.
 */
package app.playback;

/**
 * Represents a request to ask for a permission at runtime, with callbacks that should be invoked when the permission is resolved.
 */
public final class PermissionRequest2 {
    public final AppPermission permission;
    public final boolean shouldShowRationale;
    /**
     * Any of the three callbacks may be null once the mask defaults are applied.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onGranted;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDenied;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onPermanentlyDenied;

    // Each set bit of defaultsMask makes the matching parameter take its default value.
    public PermissionRequest2(AppPermission permission, boolean shouldShowRationale, kotlin.jvm.functions.Function0 onGranted, kotlin.jvm.functions.Function0 onDenied, kotlin.jvm.functions.Function0 onPermanentlyDenied, int defaultsMask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
        // Bit 2 forces the rationale flag to true, and bits 4, 8 and 0x10 set the granted, denied
        // and permanently denied callbacks to null. Bit 1 is never tested. For example, mask 0x1C
        // keeps the given rationale flag and sets all three callbacks to null.
        boolean showRationale = (defaultsMask & 2) != 0 ? true : shouldShowRationale;
        kotlin.jvm.functions.Function0 grantedAction = (defaultsMask & 4) != 0 ? null : onGranted;
        kotlin.jvm.functions.Function0 deniedAction = (defaultsMask & 8) != 0 ? null : onDenied;
        int permanentlyDeniedMask = defaultsMask & 0x10;
        this.permission = permission;
        this.shouldShowRationale = showRationale;
        this.onGranted = grantedAction;
        this.onDenied = deniedAction;
        this.onPermanentlyDenied = permanentlyDeniedMask != 0 ? null : onPermanentlyDenied;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PermissionRequest2) {
                PermissionRequest2 request = (PermissionRequest2) other;
                // Callbacks are compared with their own equals, so two requests match only when
                // each pair of callback objects compares equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.permission, request.permission) && this.shouldShowRationale == request.shouldShowRationale && kotlin.jvm.internal.Intrinsics.areEqual(this.onGranted, request.onGranted) && kotlin.jvm.internal.Intrinsics.areEqual(this.onDenied, request.onDenied) && kotlin.jvm.internal.Intrinsics.areEqual(this.onPermanentlyDenied, request.onPermanentlyDenied)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AppPermission permission = this.permission;
        int result = (permission != null ? permission.hashCode() : 0) * 31;
        int rationale = this.shouldShowRationale ? 1 : 0;
        // The rationale flag adds 1 or 0. With rationale true, no callbacks and a permission hash
        // h, the result is h*923521 + 29791, and the int multiplication wraps on overflow.
        result = (result + (rationale != 0 ? 1 : rationale)) * 31;
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.onGranted;
        result = (result + (callback != null ? callback.hashCode() : 0)) * 31;
        callback = this.onDenied;
        result = (result + (callback != null ? callback.hashCode() : 0)) * 31;
        callback = this.onPermanentlyDenied;
        return result + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PermissionRequest(permission=");
        builder.append(this.permission);
        // The label text is shouldShowRational, and that spelling is what appears in printed
        // output.
        builder.append(", shouldShowRational=");
        builder.append(this.shouldShowRationale);
        builder.append(", onGranted=");
        builder.append(this.onGranted);
        builder.append(", onDenied=");
        builder.append(this.onDenied);
        builder.append(", onPermanentlyDenied=");
        builder.append(this.onPermanentlyDenied);
        builder.append(")");
        return builder.toString();
    }
}
