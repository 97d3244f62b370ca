/*
 * A plain header row that shows one string in a TextView root. Its id and hashCode both derive
 * from that string. It has no menu action, so a containing ListItem ignores taps on it.
 */
package app.ui.item;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;

import app.ui.binding.TitleBinding;

public final class TitleItem extends com.xwray.groupie.viewbinding.BindableItem {
    public final String text;

    public TitleItem(String text) {
        this.text = text;
    }

    @Override
    public long getId() {
        // text must be non-null here, unlike hashCode, which maps null to 0. Equal texts give
        // equal ids.
        return text.hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.item_title;
    }

    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View view) {
        TextView textView = (TextView) view;
        // The layout's root is the TextView, so the same view fills both binding fields.
        return new TitleBinding(textView, textView);
    }

    @Override
    public void bind(androidx.viewbinding.ViewBinding viewBinding, int position) {
        TitleBinding binding = (TitleBinding) viewBinding;
        binding.text.setText(text);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TitleItem) {
                TitleItem other = (TitleItem) o;
                if (Intrinsics.areEqual(text, other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("TitleItem(text=").append(text).append(")").toString();
    }
}
