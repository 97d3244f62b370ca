/*
 * Observer for the toolbar event that applies each toolbar configuration to the settings toolbar
 * in the binding it holds.
 */
package app.settings;

import app.settings.databinding.FragmentSettingsBinding;

import com.norvinia.base.custom_views.AppToolbar;

import org.jetbrains.annotations.NotNull;

public final class SetToolbarLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @NotNull
    public final FragmentSettingsBinding binding;

    @Override
    public Object invoke(Object argument) {
        AppToolbar.ToolbarConfiguration it = (AppToolbar.ToolbarConfiguration) argument;
        AppToolbar toolbar = this.binding.settingsAppToolbar;
        // The toolbar is looked up first. A null configuration then throws here, so setUp never
        // receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        toolbar.setUp(it);
        return kotlin.Unit.INSTANCE;
    }

    public SetToolbarLambda(@NotNull FragmentSettingsBinding binding) {
        super(1);
        this.binding = binding;
    }
}
