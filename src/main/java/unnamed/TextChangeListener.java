/*
 * String callback tied to a TextFieldView: branch 0 handles each text change and branch 1 handles
 * text submission. Both forward the text to a callback held in the view's Configuration, and skip
 * silently when the configuration or that callback is null. Branch 0 then refreshes the icon in
 * the view's binding to match the new text.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.norvinia.base.custom_views.TextFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextChangeListener extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        int n = this.branch;
        // drawable stays null unless a case below assigns it, so empty text without a configured
        // search icon clears the icon view.
        Drawable drawable = null;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            String text = (String)object;
            TextFieldView.Configuration configuration = ((TextFieldView)this.target).configuration;
            if (configuration != null) {
                // Submission only forwards the text; unlike branch 0, it leaves the icon
                // unchanged.
                Function1<String, Unit> onTextSubmitted = configuration.onTextSubmitted;
                if (onTextSubmitted != null) {
                    onTextSubmitted.invoke(text);
                }
            }
            return Unit.INSTANCE;
        }
        String text = (String)object;
        TextFieldView.Configuration configuration = ((TextFieldView)this.target).configuration;
        if (configuration != null) {
            Function1<String, Unit> textChangeCallback = configuration.textChangeCallback;
            if (textChangeCallback != null) {
                textChangeCallback.invoke(text);
            }
        }
        // Empty text shows the search icon when configured, any other text shows the clear icon.
        if (text.length() == 0) {
            TextFieldView textFieldView = (TextFieldView)this.target;
            // The search-icon check re-reads configuration after the change callback has run.
            TextFieldView.Configuration current = textFieldView.configuration;
            if (current != null && current.isSearchIcon) {
                drawable = TextFieldView.accessSearchIcon(textFieldView);
            }
        } else {
            drawable = TextFieldView.accessClearIcon((TextFieldView)this.target);
        }
        TextFieldView.accessBinding((TextFieldView)this.target).iconView.setImageDrawable(drawable);
        return Unit.INSTANCE;
    }

    public TextChangeListener(int branch, Object target) {
        super(1);
        this.branch = branch;
        this.target = target;
    }
}
