/*
 * View binding for a row with an icon, a title, a subtitle and an action button. It keeps the
 * views as fields so callers avoid repeated lookups, and getRoot returns the row's root view.
 */
package app.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ActionRowHolder implements ViewBinding {
    public final AppCompatImageButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final View rootView;

    /**
     * Parameters run root, button, icon, title, subtitle, which is not the field declaration
     * order, so positional callers must follow this list.
     */
    public ActionRowHolder(View view, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, AppCompatTextView titleText, AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.actionButton = appCompatImageButton;
        this.iconView = appCompatImageView;
        this.titleView = titleText;
        this.subtitleView = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
