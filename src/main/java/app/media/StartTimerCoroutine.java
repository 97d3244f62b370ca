/*
 * Coroutine body that checks the observer's current playback stats and, when the stats collector
 * has any, launches a ConsiderNotifyingJob with them in the observer's scope; with no stats it
 * does nothing. It never suspends and does not wait for the launched job. create copies the
 * observer into a new instance for each new completion, and invoke runs the same body directly.
 */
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
public final class StartTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ListenedMediaObserver observer;

	@Override
	public final Object invoke(Object value, Object completionObject) {
		Continuation completion = (Continuation) completionObject;
		ListenedMediaObserver observer = this.observer;
		completion.getContext();
		Unit unit = Unit.INSTANCE;
		kotlin.ResultKt.throwOnFailure(unit);
		com.google.android.exoplayer2.analytics.PlaybackStats stats = observer.playbackStatsCollector.getPlaybackStats();
		if (stats != null) {
			new ConsiderNotifyingJob(observer, stats).launchIn(observer.scope);
		}
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed resume result is rethrown before the stats are read.
		kotlin.ResultKt.throwOnFailure(result);
		com.google.android.exoplayer2.analytics.PlaybackStats stats = this.observer.playbackStatsCollector.getPlaybackStats();
		// With no stats nothing is launched, and Unit is still returned.
		if (stats != null) {
			ListenedMediaObserver observer = this.observer;
			new ConsiderNotifyingJob(observer, stats).launchIn(observer.scope);
		}
		return Unit.INSTANCE;
	}

	public StartTimerCoroutine(ListenedMediaObserver observer, Continuation completion) {
		super(2, completion);
		this.observer = observer;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new StartTimerCoroutine(this.observer, completion);
	}
}
