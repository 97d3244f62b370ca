/*
 * Describes one button row in a Groupie list, carrying a label, a background choice and the menu
 * action returned through getMenuItem when the row is tapped. bind fills a ButtonPairBinding from
 * these values. Equality and hashCode compare all three fields, and Groupie's diffing uses them to
 * decide whether a row with the same id needs rebinding.
 */
package app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;

import app.ui.binding.ButtonPairBinding;
import app.menu.MenuItem2;
import app.menu.MenuItemProvider;

public final class ButtonItem extends com.xwray.groupie.viewbinding.BindableItem implements MenuItemProvider {
    /**
     * Each constant maps to a drawable resource that bind applies as the button background and
     * that getId mixes into the row's id.
     */
    public enum ButtonColor {
        Green(R.drawable.background_green),
        Pink(R.drawable.background_pink);

        public final int drawableRes;

        ButtonColor(int drawableRes) {
            this.drawableRes = drawableRes;
        }
    }

    public final String text;
    public final ButtonColor backgroundColor;
    public final MenuItem2 action;

    public ButtonItem(String text, ButtonColor backgroundColor,
                      MenuItem2 action) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.action = action;
    }

    @Override
    public long getId() {
        // Adds the label's hash to the drawable id in int arithmetic, which may wrap, and only
        // then widens to long. text must be non-null or this throws. Two rows with the same label
        // but different colours get different ids.
        return text.hashCode() + backgroundColor.drawableRes;
    }

    @Override
    public MenuItem2 getMenuItem() {
        return action;
    }

    @Override
    public int getLayout() {
        return R.layout.item_button;
    }

    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View view) {
        AppCompatButton button = (AppCompatButton) view;
        // The item_button layout's root is the button itself, so one view fills both binding
        // fields.
        return new ButtonPairBinding(button, button);
    }

    @Override
    public void bind(androidx.viewbinding.ViewBinding viewBinding, int position) {
        ButtonPairBinding binding = (ButtonPairBinding) viewBinding;
        // The background is set on every bind because a recycled button view may still carry
        // another item's colour.
        binding.root.setBackground(binding.root.getContext().getDrawable(backgroundColor.drawableRes));
        binding.button.setText(text);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ButtonItem) {
                ButtonItem other = (ButtonItem) o;
                if (Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(backgroundColor, other.backgroundColor)
                        && Intrinsics.areEqual(action, other.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain, where a null field adds 0. For example, all three
        // fields null gives 0.
        int result = (text != null ? text.hashCode() : 0) * 31;
        result = (result + (backgroundColor != null ? backgroundColor.hashCode() : 0)) * 31;
        return result + (action != null ? action.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ButtonItem(text=").append(text).append(", backgroundColor=").append(backgroundColor)
                .append(", action=").append(action).append(")").toString();
    }
}
