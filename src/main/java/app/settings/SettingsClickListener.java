/*
 * Click listener for the plus button: each click calls removeLastKeyword on the fragment's view
 * model, which getViewModel creates lazily on first use.
 */
package app.settings;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        kotlin.reflect.KProperty[] properties = SettingsFragment.delegatedProperties;
        fragment.getViewModel().removeLastKeyword();
    }

    public SettingsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
