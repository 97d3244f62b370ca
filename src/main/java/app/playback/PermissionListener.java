package app.playback;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Turns a multi-permission result from the permissions library into one of the owner's optional
 * callbacks.
 */
public final class PermissionListener implements MultiplePermissionsListener {
    public final Activity activity;
    public final PermissionRequest2 owner;

    public PermissionListener(PermissionRequest2 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // Without a rationale the request goes on silently. With one, it goes on only after OK,
        // and Cancel aborts it.
        if (this.owner.shouldShowRationale) {
            w.b.c.g.a builder = new w.b.c.g.a(activity);
            int messageRes = owner.permission.rationaleMessageRes;
            AlertController.b params = builder.a;
            params.f = params.a.getText(messageRes);
            builder.a.k = false;
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The token may be null; in that case neither button affects the
                            // request.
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
        // A null report counts as a denial.
        if (multiplePermissionsReport == null) {
            c0.n.b.a<c0.i> onDenied2 = owner.onDenied;
            if (onDenied2 != null) {
                c0.i unit = onDenied2.b();
            }
        } else if (multiplePermissionsReport.areAllPermissionsGranted()) {
            c0.n.b.a<c0.i> onGranted = owner.onGranted;
            if (onGranted != null) {
                c0.i unit2 = onGranted.b();
            }
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            c0.n.b.a<c0.i> onPermanentlyDenied = owner.onPermanentlyDenied;
            if (onPermanentlyDenied != null) {
                c0.i unit3 = onPermanentlyDenied.b();
            }
        } else {
            c0.n.b.a<c0.i> onDenied = this.owner.onDenied;
            if (onDenied != null) {
                c0.i unit4 = onDenied.b();
            }
        }
    }
}
