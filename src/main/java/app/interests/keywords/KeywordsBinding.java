/*
 * Keeps references to a text field view, a keywords view, an action button and a LinearLayout
 * container, all passed to the constructor; getRoot returns the plain View given as root.
 */
package app.interests.keywords;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.TextFieldView;

/** View binding of view_add_keywords, built by AddKeywordsViewBinder. */
public final class KeywordsBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatButton actionButton;
    public final LinearLayout container;
    public final KeywordsView keywordsView;
    public final TextFieldView textFieldView;

    /**
     * Stores each argument as is; nothing here checks that the views are non-null or belong to the
     * same layout.
     */
    public KeywordsBinding(View rootView, AppCompatButton actionButton, LinearLayout container, KeywordsView keywordsView, TextFieldView textFieldView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.keywordsView = keywordsView;
        this.textFieldView = textFieldView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
