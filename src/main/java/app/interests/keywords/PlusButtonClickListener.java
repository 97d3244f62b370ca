/*
 * Click listener for an AddKeywordsView's add button that passes the text field's current text to
 * the configured plus-button callback.
 */
package app.interests.keywords;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlusButtonClickListener implements View.OnClickListener {
    public final AddKeywordsView view;

    @Override
    public final void onClick(View it) {
        // The configuration is read at click time, so a click before any configuration exists, or
        // one with a null callback, does nothing.
        AddKeywordsView.Configuration configuration = this.view.getConfiguration();
        if (configuration != null) {
            Function1<String, Unit> callback = configuration.plusButtonCallback;
            if (callback != null) {
                callback.invoke(AddKeywordsView.bindingOf(this.view).textFieldView.getText());
            }

        }
    }

    public PlusButtonClickListener(AddKeywordsView addKeywordsView) {
        this.view = addKeywordsView;
    }
}
