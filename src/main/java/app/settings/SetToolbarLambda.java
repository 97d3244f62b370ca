package app.settings;

import app.settings.databinding.FragmentSettingsBinding;

import com.norvinia.base.custom_views.AppToolbar;

import org.jetbrains.annotations.NotNull;

/**
 * Applies each emitted configuration to binding.toolbar. The binding captured at construction is
 * always the one used, so it must belong to the current view.
 */
public final class SetToolbarLambda extends c0.n.c.j implements c0.n.b.l {
    @NotNull
    public final FragmentSettingsBinding binding;

    @Override
    public Object m(Object argument) {
        AppToolbar.ToolbarConfiguration it = (AppToolbar.ToolbarConfiguration) argument;
        AppToolbar toolbar = this.binding.toolbar;
        c0.n.c.i.d(it, "it");
        toolbar.setUp(it);
        return c0.i.a;
    }

    public SetToolbarLambda(@NotNull FragmentSettingsBinding binding) {
        super(1);
        this.binding = binding;
    }
}
