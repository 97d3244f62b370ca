/*
 * Represents a toggle row with a title, a description, a checked flag and a menu action for taps.
 * Its id comes from the two texts only, so flipping the switch keeps the same id while equals
 * reports a change. getChangePayload then returns 0, and the payload-aware bind sets just the
 * switch instead of rebinding the texts. initializeViewBinding looks up the three child views and
 * fails with the missing view's resource name.
 */
package app.ui.item;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;

import app.ui.binding.SwitchItemBinding;
import app.menu.MenuItem2;
import app.menu.MenuItemProvider;

import com.xwray.groupie.Item;

import java.util.List;

public final class SwitchItem extends com.xwray.groupie.viewbinding.BindableItem implements MenuItemProvider {
    public final String title;
    public final String description;
    /**
     * Excluded from getId but included in equals and hashCode, which is what drives the partial
     * update.
     */
    public final boolean checked;
    public final MenuItem2 action;

    public SwitchItem(String title, String description, boolean checked,
                      MenuItem2 action) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.action = action;
    }

    @Override
    public long getId() {
        // Both strings must be non-null, and their hashes are added as ints that may wrap. A row
        // rebuilt with checked changed from false to true keeps this id.
        return title.hashCode() + description.hashCode();
    }

    @Override
    public Object getChangePayload(Item newItem) {
        // Returns 0 only when the new SwitchItem's checked value differs. When checked is
        // unchanged, null leads to a full rebind. The boxed 0 matches the check in the
        // payload-aware bind.
        return (newItem instanceof SwitchItem && ((SwitchItem) newItem).checked != this.checked) ? 0 : null;
    }

    @Override
    public MenuItem2 getMenuItem() {
        return action;
    }

    @Override
    public int getLayout() {
        return R.layout.item_switch;
    }

    @Override
    public androidx.viewbinding.ViewBinding initializeViewBinding(View v) {
        // missingId tracks the lookup in progress, so a failure names it: if the switch is absent,
        // the message names the itemSwitch resource.
        int missingId = R.id.descriptionTextView;
        TextView descriptionView = (TextView) v.findViewById(R.id.descriptionTextView);
        if (descriptionView != null) {
            missingId = R.id.itemSwitch;
            Switch itemSwitch = (Switch) v.findViewById(R.id.itemSwitch);
            if (itemSwitch != null) {
                missingId = R.id.titleTextView;
                TextView titleView = (TextView) v.findViewById(R.id.titleTextView);
                if (titleView != null) {
                    return new SwitchItemBinding((ConstraintLayout) v, descriptionView, itemSwitch, titleView);
                }
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bind(androidx.viewbinding.ViewBinding viewBinding, int position) {
        SwitchItemBinding binding = (SwitchItemBinding) viewBinding;
        binding.title.setText(title);
        binding.description.setText(description);
        // Set on every full bind so a recycled row never shows the previous item's state.
        binding.itemSwitch.setChecked(checked);
    }

    @Override
    public void bind(androidx.viewbinding.ViewBinding viewBinding, int position, List payloads) {
        SwitchItemBinding viewBinding2 = (SwitchItemBinding) viewBinding;
        // These throw, naming the parameter, if either argument is null.
        Intrinsics.checkNotNullParameter(viewBinding2, "viewBinding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A first payload of 0, as produced by getChangePayload, updates only the switch. An empty
        // payload list or any other value falls through to the full bind.
        if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(payloads), 0)) {
            viewBinding2.itemSwitch.setChecked(checked);
        } else {
            bind(viewBinding2, position);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SwitchItem) {
                SwitchItem other = (SwitchItem) o;
                // checked takes part here, so two rows that differ only in it are unequal and take
                // the change-payload path.
                if (Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(description, other.description) && checked == other.checked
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
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        // The boolean adds 1 or 0 before the next multiply by 31.
        result = (result + (checked ? 1 : 0)) * 31;
        return result + (action != null ? action.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SwitchItem(title=").append(title).append(", description=").append(description)
                .append(", isChecked=").append(checked).append(", action=").append(action).append(")").toString();
    }
}
