package app.onboarding;

import com.norvinia.base.custom_views.AppToolbar;

/**
 * Passes each emitted configuration to setUp on the toolbar given at construction.
 */
public final class ToolbarConfigurator extends c0.n.c.h implements c0.n.b.l {
    public ToolbarConfigurator(AppToolbar appToolbar) {
        super(1, appToolbar, AppToolbar.class, "setUp", "setUp(Lcom/norvinia/base/custom_views/AppToolbar$Configuration;)V", 0);
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        AppToolbar.Configuration configuration = (AppToolbar.Configuration) obj;
        c0.n.c.i.e(configuration, "p1");
        ((AppToolbar) this.h).setUp(configuration);
        return c0.i.a;
    }
}
