/*
 * Coroutine body that takes one Boolean from a flow and writes it into the owning
 * PlayerViewModel's isAdOverlayVisible LiveData. The view model's constructor hooks one instance
 * onto the configuration's ad-overlay flag flow with onEach. Each emission goes through create,
 * which builds a fresh instance carrying the value, before the body runs.
 */
package app.player;

import kotlinx.coroutines.BuildersKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.player.PlayerViewModel$7", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayerFlagCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean isExpanded;
    public final PlayerViewModel viewModel;

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call works on its own copy made by create, so the instance handed to onEach only
        // serves as a template and its own isExpanded is not read here.
        PlayerFlagCollector collector = (PlayerFlagCollector) (Object) create(value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        boolean isExpanded = collector.isExpanded;
        collector.viewModel.isAdOverlayVisible.setValue(isExpanded);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        boolean isExpanded = this.isExpanded;
        viewModel.isAdOverlayVisible.setValue(isExpanded);
        return kotlin.Unit.INSTANCE;
    }

    public PlayerFlagCollector(PlayerViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        PlayerFlagCollector collector = new PlayerFlagCollector(viewModel, completion);
        // Unboxing the emitted Boolean into the primitive field throws NullPointerException if the
        // flow ever emits null.
        Boolean flag = (Boolean) value;
        collector.isExpanded = flag;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
    }
}
