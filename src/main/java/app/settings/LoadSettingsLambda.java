package app.settings;

public final class LoadSettingsLambda extends c0.n.c.j implements c0.n.b.a {
    public final SettingsViewModel viewModel;

    /**
     * Sets isLoading to true before the refresh coroutine starts, then returns whatever d.h.a.a.o0
     * returns.
     */
    @Override
    public Object b() {
        SettingsViewModel viewModel = this.viewModel;
        viewModel.isLoading.i(Boolean.TRUE);
        return d.h.a.a.o0(viewModel, null, null, new SettingsRefreshCoroutine(this, null), 3, null);
    }

    public LoadSettingsLambda(SettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
