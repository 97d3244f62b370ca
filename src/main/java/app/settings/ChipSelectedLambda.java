/*
 * Two-argument callback for a chip choice: it requires both the group title and the chip title to
 * be non-null, then launches a SettingsOnSearchCoroutine that receives this callback and the chip
 * title.
 */
package app.settings;

public final class ChipSelectedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SettingsViewModel viewModel;

    @Override
    public Object invoke(Object first, Object second) {
        String groupTitle = (String) first;
        String chipTitle = (String) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupTitle, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chipTitle, "chipTitle");
        // The group title is only checked and is never passed on; the coroutine sees only the chip
        // title.
        new SettingsOnSearchCoroutine(this, chipTitle).launch();
        return kotlin.Unit.INSTANCE;
    }

    public ChipSelectedLambda(SettingsViewModel viewModel, String title) {
        super(2);
        this.viewModel = viewModel;
    }
}
