/*
 * Checks whether every platform permission string behind an AppPermission is currently granted to
 * the stored context.
 */
package app.playback;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Object responsible for checking required permission.
 */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean hasAllPermissions(AppPermission permission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
        Iterable permissions = permission.manifestPermissions;
        // Collects one flag per permission string, treating a check result of 0 as granted.
        ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(permissions, 10));
        Iterator iterator = permissions.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            String permissionName = (String) element;
            boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(this.context, permissionName) == 0;
            results.add(granted);
        }

        // True only when no flag is false. For Location, both coarse and fine must be granted, and
        // an empty permission list yields true.
        return !results.contains(false);
    }

}
