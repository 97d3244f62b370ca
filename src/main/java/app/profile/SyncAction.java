/*
 * When invoked, posts the error dialog that the view model builds onto the view model's dialog
 * events and returns Unit.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        this.viewModel.getDialogEvents().setValue(viewModel.createErrorDialog());
        return Unit.INSTANCE;
    }

    public SyncAction(ProfileViewModel profileViewModel) {
        super(0);
        this.viewModel = profileViewModel;
    }

    public final ProfileViewModel viewModel;
}
