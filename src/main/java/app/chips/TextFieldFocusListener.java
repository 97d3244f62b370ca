/*
 * On each focus change of a TextFieldView, this listener first passes the new focus state to the
 * optional focus callback in the view's configuration. It then sets the stroke color to the
 * focused or unfocused color resource, resolved through the stored Context.
 */
package app.chips;

import android.content.Context;
import android.view.View;

import com.norvinia.base.custom_views.TextFieldView;
import com.norvinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {
    public final Context $context;
    public final TextFieldView $this_with;

    public TextFieldFocusListener(TextFieldView textFieldView, Context context) {
        this.$this_with = textFieldView;
        this.$context = context;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Function1<Boolean, Unit> callback;
        TextFieldView.Configuration configuration = this.$this_with.configuration;
        // The callback is skipped when either the configuration or its focusCallback is null, but
        // the stroke color is still updated.
        if (!(configuration == null || (callback = configuration.focusCallback) == null)) {
            callback.invoke(Boolean.valueOf(hasFocus));
        }
        this.$this_with.setStrokeColor(androidx.core.content.ContextCompat.getColor(this.$context, hasFocus ? R.color.strokeColorFocusedTextFieldView : R.color.strokeColorNotFocusedTextFieldView));
    }
}
