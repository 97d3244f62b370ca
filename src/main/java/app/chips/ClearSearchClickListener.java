/*
 * Clears the text of a TextFieldView's input field when its icon is tapped, but only while the
 * icon shows the view's clear drawable; with any other drawable the tap does nothing.
 */
package app.chips;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.norvinia.base.custom_views.TextFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final TextFieldView $this_with;

    public ClearSearchClickListener(TextFieldView textFieldView) {
        this.$this_with = textFieldView;
    }

    @Override
    public final void onClick(View view) {
        ImageView searchImageView = TextFieldView.accessBinding(this.$this_with).iconView;
        Intrinsics.checkNotNullExpressionValue(searchImageView, "binding.searchImageView");
        // The clear happens only when the icon currently holds the same drawable that the view
        // reports as its clear icon.
        if (Intrinsics.areEqual(searchImageView.getDrawable(), TextFieldView.accessClearIcon(this.$this_with))) {
            EditText editText = TextFieldView.accessBinding(this.$this_with).inputField;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEditText");
            editText.getText().clear();
        }
    }
}
