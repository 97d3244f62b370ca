/*
 * Turns a permission request into a Dexter check run from the main activity for all the manifest
 * permissions the request names. Results go to a PermissionListener built from the same request
 * and activity.
 */
package app.main;

import app.playback.PermissionRequest2;
import app.playback.PermissionListener;

import com.norvinia.app.main.MainActivity;
import com.karumi.dexter.Dexter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestHandler extends Lambda<Unit> implements Function1<PermissionRequest2, Unit> {
    public final MainActivity $activity;

    public PermissionRequestHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    @Override
    public Unit invoke(PermissionRequest2 permissionRequest) {
        PermissionRequest2 permissionRequest2 = permissionRequest;
        MainActivity mainActivity = this.$activity;
        Intrinsics.checkNotNullExpressionValue(permissionRequest2, "it");
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        Intrinsics.checkNotNullParameter(permissionRequest2, "permissionRequest");
        // onSameThread makes Dexter call the listener on the thread that invoked check rather than
        // on the main thread.
        Dexter.withActivity(mainActivity).withPermissions(permissionRequest2.permission.manifestPermissions).withListener(new PermissionListener(permissionRequest2, mainActivity)).onSameThread().check();
        return Unit.INSTANCE;
    }
}
