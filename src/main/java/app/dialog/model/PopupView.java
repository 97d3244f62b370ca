/*
 * Holds the anchor view that a popup menu attaches to, as an immutable value whose equality, hash
 * and text form all delegate to that view.
 */
package app.dialog.model;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PopupView {
    public final View view;

    public PopupView(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PopupView) && Intrinsics.areEqual(this.view, ((PopupView) obj).view);
        }
        return true;
    }

    @Override
    public int hashCode() {
        View value = this.view;
        // A null view hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PopupView(view=");
        builder.append(this.view);
        builder.append(")");
        return builder.toString();
    }
}
