package app.chips;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.norvinia.base.custom_views.TextFieldView;

import c0.n.c.i;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final TextFieldView $this_with;

    public ClearSearchClickListener(TextFieldView textFieldView) {
        this.$this_with = textFieldView;
    }

    @Override
    public final void onClick(View view) {
        ImageView searchImageView = TextFieldView.access$getBinding$p(this.$this_with).searchImageView;
        i.d(searchImageView, "binding.searchImageView");
        // The icon view can show other drawables. Text is cleared only while it shows the clear
        // icon, so other taps do nothing.
        if (i.a(searchImageView.getDrawable(), TextFieldView.access$getClearIcon$p(this.$this_with))) {
            EditText editText = TextFieldView.access$getBinding$p(this.$this_with).searchEditText;
            i.d(editText, "binding.searchEditText");
            editText.getText().clear();
        }
    }
}
