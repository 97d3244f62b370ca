package com.norvinia.base.custom_views;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Toolbar click listener: branch 0 runs the right button callback, branch 1 the title callback, of the current configuration. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int branch;
    public final AppToolbar toolbar;

    public ToolbarClickListener(int branch, AppToolbar toolbar) {
        this.branch = branch;
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        AppToolbar.Configuration configuration = toolbar.getConfiguration();
        if (configuration == null) {
            return;
        }
        Function0<kotlin.Unit> callback = branch == 0 ? configuration.rightButtonCallback : configuration.titleCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
