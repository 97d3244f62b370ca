/*
 * Forwards a like at a playlist position to PlayerActionsKt.like for the bound view model.
 */
package app.player;

import kotlinx.coroutines.BuildersKt;

import java.util.Objects;

public final class LikeClickHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public LikeClickHandler(PlayerViewModel playerViewModel) {
        super(1, playerViewModel, PlayerViewModel.class, "onLike", "onLike(I)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The position arrives boxed and is unwrapped through Number.
        int position = ((Number) o).intValue();
        PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
        // A null receiver fails here, before the like action runs.
        Objects.requireNonNull(playerViewModel);
        PlayerActionsKt.like(playerViewModel, position);
        return kotlin.Unit.INSTANCE;
    }
}
