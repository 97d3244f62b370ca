package app.settings;

import app.settings.databinding.FragmentSettingsBinding;

import org.jetbrains.annotations.NotNull;

public final class ScrollToPositionLambda extends c0.n.c.j implements c0.n.b.l {
    @NotNull
    public final FragmentSettingsBinding binding;

    @Override
    public Object m(Object argument) {
        Integer it = (Integer) argument;
        // Posted rather than run at once, so the scroll waits behind work already queued on the
        // RecyclerView.
        this.binding.recyclerView.post(new ScrollToPositionRunnable(this, it));
        return c0.i.a;
    }

    public ScrollToPositionLambda(@NotNull FragmentSettingsBinding binding) {
        super(1);
        this.binding = binding;
    }
}
