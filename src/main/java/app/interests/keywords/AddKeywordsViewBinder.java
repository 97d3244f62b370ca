/*
 * Builds the KeywordsBinding for an AddKeywordsView by looking up its add button, container,
 * keywords view and text field by id. The view's lazy binding runs it once, after the layout has
 * been inflated into that view.
 */
package app.interests.keywords;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.TextFieldView;
import com.norvinia.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class AddKeywordsViewBinder extends Lambda implements Function0 {
    public final AddKeywordsView view;

    public AddKeywordsViewBinder(final AddKeywordsView addKeywordsView) {
        super(0);
        this.view = addKeywordsView;
    }

    @Override
    public Object invoke() {
        final AddKeywordsView view = this.view;
        // Holds the id of the view currently being looked up, for the error message.
        int id = R.id.addButton;
        final AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.addButton);
        // Lookups are nested, so the first view that comes back null stops the chain while id
        // still holds that view's id.
        if (appCompatButton != null) {
            id = com.karumi.dexter.R.id.container;
            final LinearLayout linearLayout = (LinearLayout) view.findViewById(com.karumi.dexter.R.id.container);
            if (linearLayout != null) {
                id = R.id.selectedInterestCategoryView;
                final KeywordsView keywordsView = (KeywordsView) view.findViewById(R.id.selectedInterestCategoryView);
                if (keywordsView != null) {
                    id = R.id.textFieldView;
                    final TextFieldView textFieldView = (TextFieldView) view.findViewById(R.id.textFieldView);
                    if (textFieldView != null) {
                        // The AddKeywordsView itself is passed as the binding's root, followed by
                        // the four found children.
                        return new KeywordsBinding(view, appCompatButton, linearLayout, keywordsView, textFieldView);
                    }
                }
            }
        }
        // Converts the failing id to its resource name, so the exception message names the missing
        // view rather than a number.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
