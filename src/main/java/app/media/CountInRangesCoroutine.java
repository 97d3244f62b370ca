/*
 * Counts, inside a coroutine body, how many positions of one LongRange fall within a list of
 * LongRanges. The constructor captures both inputs, and create copies them into a fresh instance
 * bound to a new completion. invoke and invokeSuspend then run the same nested loop over every
 * position and every candidate, and return the total as a boxed Long without ever suspending. The
 * work grows with the range length times the list size.
 */
package app.media;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.LongIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;

@DebugMetadata(
		c = "com.norvinia.media.ListenedMediaObserver$countIfPresentInRanges$2",
		f = "ListenedMediaObserver.kt",
		l = {},
		m = "invokeSuspend"
)
public final class CountInRangesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	// Positions to test, walked one by one from first to last inclusive; an empty range yields 0.
	public final LongRange range;
	// Candidate ranges; each element must be a LongRange or the cast in the loop throws.
	public final List ranges;

	// counts the positions of the range that fall into the given ranges, once per containing range
	@Override
	public final Object invoke(Object value, Object completionObject) {
		Continuation completion = (Continuation) completionObject;
		Iterable range = this.range;
		Iterable ranges = this.ranges;
		completion.getContext();
		kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
		long counter = 0L;
		Iterator iterator = range.iterator();
		while (iterator.hasNext()) {
			long position = ((LongIterator) iterator).nextLong();
			Iterator rangeIterator = ranges.iterator();
			while (rangeIterator.hasNext()) {
				LongProgression candidate = (LongRange) rangeIterator.next();
				// Both bounds are inclusive and every containing candidate adds one, so overlaps
				// count twice: range 0..4 against [1..2, 2..3] gives 2 + 2 = 4.
				if (candidate.getFirst() <= position && position <= candidate.getLast()) {
					counter += 1L;
				}
			}
		}
		return new Long(counter);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed resume result is rethrown here before any counting starts.
		kotlin.ResultKt.throwOnFailure(result);
		long counter = 0L;
		Iterator iterator = this.range.iterator();
		while (iterator.hasNext()) {
			long position = ((LongIterator) iterator).nextLong();
			Iterator rangeIterator = this.ranges.iterator();
			while (rangeIterator.hasNext()) {
				LongProgression candidate = (LongRange) rangeIterator.next();
				if (candidate.getFirst() <= position && position <= candidate.getLast()) {
					counter += 1L;
				}
			}
		}
		return new Long(counter);
	}

	public CountInRangesCoroutine(LongRange range, List ranges, Continuation completion) {
		super(2, completion);
		this.range = range;
		this.ranges = ranges;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new CountInRangesCoroutine(this.range, this.ranges, completion);
	}
}
