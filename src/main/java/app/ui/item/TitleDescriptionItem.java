/*
 * Describes a two-line row with a title, an optional description and a menu action used when the
 * row is tapped. The id comes from the texts and equality covers all three fields. bind writes
 * both texts and hides the description view when there is none.
 */
package app.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;

import app.ui.binding.TitleDescriptionBinding;
import app.menu.MenuItem2;
import app.menu.MenuItemProvider;

public final class TitleDescriptionItem extends com.xwray.groupie.viewbinding.BindableItem implements MenuItemProvider {
    public final String title;
    public final String description;
    public final MenuItem2 action;

    public TitleDescriptionItem(String title, String description,
                                MenuItem2 action) {
        this.title = title;
        this.description = description;
        this.action = action;
    }

    @Override
    public long getId() {
        // title must be non-null, while a null description adds 0, so a row with no description
        // takes its title's hash as its id.
        return title.hashCode() + (description != null ? description.hashCode() : 0);
    }

    @Override
    public MenuItem2 getMenuItem() {
        return action;
    }

    @Override
    public int getLayout() {
        return R.layout.item_title_description;
    }

    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View v) {
        // missingId follows the lookup in progress: a missing description names that resource, and
        // a missing title names titleTextView.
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
    public void bind(androidx.viewbinding.ViewBinding viewBinding, int position) {
        TitleDescriptionBinding binding = (TitleDescriptionBinding) viewBinding;
        binding.title.setText(title);
        binding.description.setText(description);
        // INVISIBLE keeps the description's space, so rows with and without one share the same
        // layout. A recycled view is made visible again when text is present.
        binding.description.setVisibility(description == null ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TitleDescriptionItem) {
                TitleDescriptionItem other = (TitleDescriptionItem) o;
                // areEqual is null-safe, so two items with null descriptions match on that field.
                if (Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(description, other.description) && Intrinsics.areEqual(action, other.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with title, description and action all null, the result is 0.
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
