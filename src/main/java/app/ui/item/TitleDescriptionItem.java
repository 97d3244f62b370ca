package app.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c0.n.c.i;

import com.norvinia.mobile.R;

import app.ui.binding.TitleDescriptionBinding;
import app.ui.menu.MenuAction;
import app.menu.MenuItemProvider;

public final class TitleDescriptionItem extends d.m.a.n.a implements MenuItemProvider {
    public final String title;
    public final String description;
    public final MenuAction action;

    public TitleDescriptionItem(String title, String description,
                                MenuAction action) {
        this.title = title;
        this.description = description;
        this.action = action;
    }

    @Override
    public long r() {
        // Title must not be null, while a null description counts as 0. Action is left out, so the
        // int sum can match for different actions.
        return title.hashCode() + (description != null ? description.hashCode() : 0);
    }

    @Override
    public MenuAction getMenuItem() {
        return action;
    }

    @Override
    public int s() {
        return R.layout.item_title_description;
    }

    @Override
    public w.x.a z(View v) {
        // missingId follows the lookup order of description then title, so the exception names the
        // first view that is absent.
        int missingId = R.id.descriptionTextView;
        TextView descriptionView = (TextView) v.findViewById(R.id.descriptionTextView);
        if (descriptionView != null) {
            missingId = R.id.titleTextView;
            TextView titleView = (TextView) v.findViewById(R.id.titleTextView);
            if (titleView != null) {
                return new TitleDescriptionBinding((ConstraintLayout) v, descriptionView, titleView);
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void v(w.x.a viewBinding, int position) {
        TitleDescriptionBinding binding = (TitleDescriptionBinding) viewBinding;
        binding.title.setText(title);
        binding.description.setText(description);
        // INVISIBLE keeps the view's space in the layout, unlike GONE. It is shown again when a
        // later item has a description.
        binding.description.setVisibility(description == null ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TitleDescriptionItem) {
                TitleDescriptionItem other = (TitleDescriptionItem) o;
                // Action is compared too, so equal texts with different actions are unequal.
                if (i.a(title, other.title) && i.a(description, other.description) && i.a(action, other.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((title * 31) + description) * 31 + action, with null fields counting as 0.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return result + (action != null ? action.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("TitleDescriptionItem(title=").append(title).append(", description=")
                .append(description).append(", action=").append(action).append(")").toString();
    }
}
