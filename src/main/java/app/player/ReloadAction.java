/*
 * Runs the keyword toggle for a captured item id and force flag on the bound view model, as a
 * two-argument callback whose string arguments are only checked.
 */
package app.player;

import kotlinx.coroutines.BuildersKt;

import java.util.Objects;

public final class ReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean force;
    public final String itemId;
    public final PlayerViewModel viewModel;

    public ReloadAction(PlayerViewModel playerViewModel, String str, boolean z) {
        super(2);
        this.viewModel = playerViewModel;
        this.itemId = str;
        this.force = z;
    }

    @Override
    public Object invoke(Object first, Object second) {
        String str = (String) first;
        String str2 = (String) second;
        // Both strings must be non-null or the call throws, though neither is used afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
        PlayerViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        // The item id and flag come from construction, not from the call's arguments.
        PlayerActionsKt.toggleKeywordAsync(viewModel, this.itemId, this.force);
        return kotlin.Unit.INSTANCE;
    }
}
