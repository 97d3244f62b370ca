/*
 * View binding for a layout with a single TextView, keeping both that view and the root so getRoot
 * can return the root.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewHolder implements ViewBinding {
    public final TextView textView;
    public final View rootView;

    public TextViewHolder(View rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
