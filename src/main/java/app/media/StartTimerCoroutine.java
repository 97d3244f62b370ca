package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
		c = "com.norvinia.media.ListenedMediaObserver$startTimer$1",
		f = "ListenedMediaObserver.kt",
		l = {},
		m = "invokeSuspend"
)
public final class StartTimerCoroutine extends SuspendLambda implements Function2 {

	public final ListenedMediaObserver observer;

	@Override
	public final Object invoke(Object value, Object completionObject) {
		Continuation completion = (Continuation) completionObject;
		ListenedMediaObserver observer = this.observer;
		completion.getContext();
		Unit unit = Unit.INSTANCE;
		d.h.a.a.W0(unit);
		d.f.a.b.n1.f stats = observer.playbackStatsCollector.S();
		if (stats != null) {
			d.h.a.a.o0(observer.scope, null, null, new ConsiderNotifyingJob(observer, stats, null), 3, null);
		}
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		d.h.a.a.W0(result);
		d.f.a.b.n1.f stats = this.observer.playbackStatsCollector.S();
		if (stats != null) {
			ListenedMediaObserver observer = this.observer;
			d.h.a.a.o0(observer.scope, null, null, new ConsiderNotifyingJob(observer, stats, null), 3, null);
		}
		return Unit.INSTANCE;
	}

	public StartTimerCoroutine(ListenedMediaObserver observer, Continuation completion) {
		super(2, completion);
		this.observer = observer;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// create copies only the observer, so every run reads the stats from its collector again.
		return (Continuation<Unit>) (Continuation) new StartTimerCoroutine(this.observer, completion);
	}
}
