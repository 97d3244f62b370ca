/*
 * Starts a settings load for the view model it holds: it sets isLoading to true before it launches
 * a SettingsRefreshCoroutine built from this lambda, and it returns whatever launch returns.
 */
package app.settings;

public final class LoadSettingsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingsViewModel viewModel;

    @Override
    public Object invoke() {
        SettingsViewModel viewModel = this.viewModel;
        viewModel.isLoading().setValue(Boolean.TRUE);
        return new SettingsRefreshCoroutine(this).launch();
    }

    public LoadSettingsLambda(SettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
