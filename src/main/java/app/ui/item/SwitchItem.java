package app.ui.item;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c0.n.c.i;

import com.norvinia.mobile.R;

import app.ui.binding.SwitchItemBinding;
import app.ui.menu.MenuAction;
import app.menu.MenuItemProvider;

import d.m.a.h;

import java.util.List;

public final class SwitchItem extends d.m.a.n.a implements MenuItemProvider {
    public final String title;
    public final String description;
    public final boolean checked;
    public final MenuAction action;

    public SwitchItem(String title, String description, boolean checked,
                      MenuAction action) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.action = action;
    }

    @Override
    public long r() {
        // Only title and description count, so toggling checked keeps the same value. A null in
        // either throws, and the int sum can wrap.
        return title.hashCode() + description.hashCode();
    }

    @Override
    public Object q(h newItem) {
        // Yields 0 only when the replacement differs in checked state. w() then sets just the
        // switch; any other case returns null.
        return (newItem instanceof SwitchItem && ((SwitchItem) newItem).checked != this.checked) ? 0 : null;
    }

    @Override
    public MenuAction getMenuItem() {
        return action;
    }

    @Override
    public int s() {
        return R.layout.item_switch;
    }

    @Override
    public w.x.a z(View v) {
        // missingId follows the lookup order of description, switch and title, so the exception
        // names the first view that is absent.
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
    public void v(w.x.a viewBinding, int position) {
        SwitchItemBinding binding = (SwitchItemBinding) viewBinding;
        binding.title.setText(title);
        binding.description.setText(description);
        // The switch is set on every bind, so a view bound earlier never shows a stale state.
        binding.itemSwitch.setChecked(checked);
    }

    @Override
    public void w(w.x.a viewBinding, int position, List payloads) {
        SwitchItemBinding viewBinding2 = (SwitchItemBinding) viewBinding;
        i.e(viewBinding2, "viewBinding");
        i.e(payloads, "payloads");
        // Payload 0 means only checked changed: the texts are left alone. Any other payload
        // rebinds everything through v().
        if (i.a(c0.k.b.d(payloads), 0)) {
            viewBinding2.itemSwitch.setChecked(checked);
        } else {
            v(viewBinding2, position);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SwitchItem) {
                SwitchItem other = (SwitchItem) o;
                if (i.a(title, other.title) && i.a(description, other.description) && checked == other.checked
                        && i.a(action, other.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (((title * 31) + description) * 31 + checked as 1 or 0) * 31 + action, with
        // null fields counting as 0.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        result = (result + (checked ? 1 : 0)) * 31;
        return result + (action != null ? action.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SwitchItem(title=").append(title).append(", description=").append(description)
                .append(", isChecked=").append(checked).append(", action=").append(action).append(")").toString();
    }
}
