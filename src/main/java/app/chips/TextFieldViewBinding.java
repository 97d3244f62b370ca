/*
 * Builds an InputHolder for a TextFieldView by finding its edit text and image view by ID and
 * passing them, with the view itself, to the holder. Each invoke repeats the lookups. If either
 * child is missing, it throws a NullPointerException carrying the resource name of the ID that was
 * not found.
 */
package app.chips;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvinia.base.custom_views.TextFieldView;
import com.norvinia.mobile.R;

import app.viewholder.InputHolder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TextFieldViewBinding extends Lambda<InputHolder> implements Function0<InputHolder> {
    public final TextFieldView $this_binding;

    public TextFieldViewBinding(TextFieldView textFieldView) {
        super(0);
        this.$this_binding = textFieldView;
    }

    @Override // kotlin.jvm.functions.Function0
    public InputHolder invoke() {
        View view = this.$this_binding;
        // i tracks the ID currently being looked up, so the error message names the first missing
        // child; for example, a missing image view reports searchImageView.
        int i = R.id.searchEditText;
        EditText editText = (EditText) view.findViewById(R.id.searchEditText);
        if (editText != null) {
            i = R.id.searchImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.searchImageView);
            if (appCompatImageView != null) {
                return new InputHolder(view, editText, appCompatImageView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
