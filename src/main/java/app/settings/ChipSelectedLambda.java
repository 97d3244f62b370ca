package app.settings;

/**
 * The group title is checked but never used. Only chipTitle reaches SettingsOnSearchCoroutine,
 * which is started on the view model.
 */
public final class ChipSelectedLambda extends c0.n.c.j implements c0.n.b.p {
    public final SettingsViewModel viewModel;

    @Override
    public Object k(Object first, Object second) {
        String groupTitle = (String) first;
        String chipTitle = (String) second;
        c0.n.c.i.e(groupTitle, "<anonymous parameter 0>");
        c0.n.c.i.e(chipTitle, "chipTitle");
        d.h.a.a.o0(this.viewModel, null, null, new SettingsOnSearchCoroutine(this, chipTitle, null), 3, null);
        return c0.i.a;
    }

    public ChipSelectedLambda(SettingsViewModel viewModel, String title) {
        super(2);
        this.viewModel = viewModel;
    }
}
