/*
 * Wraps MainViewModel.onPlayRequest as a one-argument Kotlin function bound to a given view model,
 * so it can be passed wherever a Function1 is expected.
 */
package app.main;

import app.analytics.event.PlayRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlayRequestFunction extends FunctionReferenceImpl implements Function1 {
    public PlayRequestFunction(MainViewModel mainViewModel) {
        super(1, mainViewModel, MainViewModel.class, "onPlayRequest", "onPlayRequest(Lcom/norvinia/domain/models/PlayRequest;)V", 0);
    }

    public Unit invoke(PlayRequest playRequest) {
        Intrinsics.checkNotNullParameter(playRequest, "p1");
        ((MainViewModel) this.receiver).onPlayRequest(playRequest);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts its argument, so a non-PlayRequest value fails with
        // ClassCastException and null fails the p1 check.
        return invoke((PlayRequest) p0);
    }
}
