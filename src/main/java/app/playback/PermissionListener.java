/*
 * Passes Dexter's multi-permission callbacks on to the optional callbacks held by a
 * PermissionRequest2 owner. When Dexter asks for a rationale, the owner's flag decides the path.
 * Either a dialog shows the owner's rationale text, where OK continues the request and Cancel
 * cancels it, or the request continues at once. When the check finishes, exactly one of onGranted,
 * onPermanentlyDenied or onDenied runs, and any of them may be null and is then skipped.
 */
package app.playback;

import android.app.Activity;
import android.content.DialogInterface;


import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionListener implements MultiplePermissionsListener {
    public final Activity activity;
    public final PermissionRequest2 owner;

    public PermissionListener(PermissionRequest2 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // With rationale switched off, the request goes on without any dialog, so the user still
        // gets the permission prompt.
        if (this.owner.shouldShowRationale) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            int messageRes = owner.permission.rationaleResId;
            builder.setMessage(messageRes);
            // The dialog cannot be dismissed by back press or an outside tap, so the token is
            // settled only through OK or Cancel.
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (token != null) {
                                token.continuePermissionRequest();
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (token != null) {
                                token.cancelPermissionRequest();
                            }
                        }
                    })
                    .create()
                    .show();
        } else if (token != null) {
            token.continuePermissionRequest();
        }
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // A missing report counts as a plain denial, the same as the final else branch.
        if (multiplePermissionsReport == null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> onDenied2 = owner.onDenied;
            if (onDenied2 != null) {
                kotlin.Unit unit = onDenied2.invoke();
            }
        } else if (multiplePermissionsReport.areAllPermissionsGranted()) {
            kotlin.jvm.functions.Function0<kotlin.Unit> onGranted = owner.onGranted;
            if (onGranted != null) {
                kotlin.Unit unit2 = onGranted.invoke();
            }
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            kotlin.jvm.functions.Function0<kotlin.Unit> onPermanentlyDenied = owner.onPermanentlyDenied;
            if (onPermanentlyDenied != null) {
                kotlin.Unit unit3 = onPermanentlyDenied.invoke();
            }
        } else {
            kotlin.jvm.functions.Function0<kotlin.Unit> onDenied = this.owner.onDenied;
            if (onDenied != null) {
                kotlin.Unit unit4 = onDenied.invoke();
            }
        }
    }
}
