/*
 * Observer for the navigation stack size: each Integer is handed to a ScrollToPositionRunnable
 * posted to the settings recycler view, so the scroll runs later on the main thread, not inside
 * the observer call.
 */
package app.settings;

import app.settings.databinding.FragmentSettingsBinding;

import org.jetbrains.annotations.NotNull;

public final class ScrollToPositionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @NotNull
    public final FragmentSettingsBinding binding;

    @Override
    public Object invoke(Object argument) {
        Integer it = (Integer) argument;
        this.binding.settingsRecyclerView.post(new ScrollToPositionRunnable(this, it));
        return kotlin.Unit.INSTANCE;
    }

    public ScrollToPositionLambda(@NotNull FragmentSettingsBinding binding) {
        super(1);
        this.binding = binding;
    }
}
