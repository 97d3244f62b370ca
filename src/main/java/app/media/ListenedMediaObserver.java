/*
 * Tracks how much of the current item has been listened to and holds the listen conditions
 * registered against it. The constructor hooks an ExoPlayer PlaybackStatsListener into the
 * analytics collector and launches three flow collections in the given scope, over queue items,
 * playback state and player events, keeping each Job. trackPeriod stores listened time as Period
 * entries; onSeek and the stats-ready callback both call it, and that callback also empties the
 * list afterwards. release must be called once the observer is done, since the collections and the
 * listener otherwise stay active.
 */
package app.media;

import app.analytics.event.AppDispatchers;
import app.analytics.event.Burst;
import app.media.player.events.PlayerEvent;
import app.media.player.events.PlayerEventFlow;
import app.media.utils.PeriodCache;
import app.playback.PlaybackController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

// Collects the listened periods of the played media and keeps the listen conditions registered for it.
public final class ListenedMediaObserver {
	/**
	 * Public and mutable; no method of this class assigns it, so it holds null unless another
	 * class sets it.
	 */
	public MediaWithObservers currentMedia;

	/**
	 * Scope for the three collections and for each ConsiderNotifyingJob launched by the stats
	 * callback and the timer coroutine; cancelling the scope also ends them.
	 */
	public final CoroutineScope scope;

	public final PlaybackController player;
	public final AppDispatchers appDispatchers;
	/**
	 * Gets playbackStatsCollector as a listener in the constructor and loses it in release;
	 * without that removal the stats callback can still fire for a released observer.
	 */
	public final com.google.android.exoplayer2.analytics.AnalyticsCollector analyticsCollector;

	/**
	 * ExoPlayer's PlaybackStatsListener, written with its full package name because this package
	 * has a class of the same name, which it receives as callback. Its getPlaybackStats feeds
	 * trackPeriod and the timer coroutine.
	 */
	public final com.google.android.exoplayer2.analytics.PlaybackStatsListener playbackStatsCollector;

	/**
	 * Conditions added with addObserver; duplicates are allowed, and removeObserver drops only the
	 * first element equal to its argument, using the value-based equals of OneOff and Periodical.
	 */
	public final List<ListenCondition> observers;
	/**
	 * Listened periods in the order recorded; createPeriod reads their lengths and the last one's
	 * position, and PlaybackStatsListener empties the list once stats are ready.
	 */
	public final List<Period> periods;

	public final PeriodCache periodCache;

	public final PlayerEventFlow playerEventFlow;

	/**
	 * Jobs of the three collections launched in the constructor, kept so release can cancel them.
	 */
	private final List<Job> jobs = new ArrayList<>();

	public ListenedMediaObserver(CoroutineScope scope,
								 PlaybackController player,
								 AppDispatchers appDispatchers,
								 com.google.android.exoplayer2.analytics.AnalyticsCollector analyticsCollector,
								 PlayerEventFlow playerEventFlow,
								 DefaultConstructorMarker marker) {
		this.scope = scope;
		this.player = player;
		this.appDispatchers = appDispatchers;
		this.analyticsCollector = analyticsCollector;
		this.playerEventFlow = playerEventFlow;

		this.periodCache = new PeriodCache(1000L);

		this.observers = new ArrayList<>();
		this.periods = new ArrayList<>();

		this.playbackStatsCollector = new com.google.android.exoplayer2.analytics.PlaybackStatsListener(false, new PlaybackStatsListener(this));

		analyticsCollector.addListener(playbackStatsCollector);

		// collect the queue items, the player state and the player events in the given scope
		StateFlow<PlaybackController.QueueItem> items = player.observeItems();
		// Every field is assigned above before the first launchIn, so a collector that runs at
		// once sees a complete observer apart from this jobs list, which fills as each launch
		// returns.
		this.jobs.add(kotlinx.coroutines.flow.FlowKt.launchIn(
				kotlinx.coroutines.flow.FlowKt.onEach(
						new InstanceFilterFlow(items),
						new MediaObserverFirstCollector(this, null)),
				scope));
		StateFlow<PlaybackController.PlaybackState> state = player.getState();
		this.jobs.add(kotlinx.coroutines.flow.FlowKt.launchIn(
				kotlinx.coroutines.flow.FlowKt.onEach(
						new BooleanMapFlow(state),
						new ListeningStateCollector(this, null)),
				scope));
		Flow<PlayerEvent> events = playerEventFlow.invoke();
		this.jobs.add(kotlinx.coroutines.flow.FlowKt.launchIn(
				kotlinx.coroutines.flow.FlowKt.onEach(
						new EventFilterFlow(events),
						new SeekEventCollector(this, null)),
				scope));
	}

	public final void addObserver(ListenCondition observer) {
		this.observers.add(observer);
	}

	/**
	 * Builds the period for listening time added since the stored periods, or returns null when
	 * listenDuration is 0, which includes a seek made at position 0. Subtracting the summed
	 * lengths (last minus first) of the stored ranges from the total leaves the new part, used as
	 * both range length and duration, while listenDuration is stored as currentPlaybackPosition.
	 * Example: empty list, 5000 and 5000 give range 0..5000; then 8000 and 12000 give sum 5000,
	 * new part 3000, range 5000..8000.
	 */
	public final Period createPeriod(long itemDuration, long listenDuration) {
		if (listenDuration == 0L) return null;
		Iterator<Period> it = this.periods.iterator();

		long listenedTimeSoFar = 0L;
		while (it.hasNext()) {
			LongProgression range = it.next().range;
			listenedTimeSoFar += range.getLast() - range.getFirst();
		}

		long listenStartAdjusted = itemDuration - listenedTimeSoFar;
		// With no stored period the range starts at 0; otherwise it starts at the last period's
		// stored position, not at the end of its range.
		return new Period(this.periods.isEmpty() ?
				new LongRange(0L, itemDuration) :
				new LongRange(kotlin.collections.CollectionsKt.last(this.periods).currentPlaybackPosition,
						kotlin.collections.CollectionsKt.last(this.periods).currentPlaybackPosition + listenStartAdjusted),
				listenStartAdjusted, listenDuration);
	}

	/**
	 * Records a period using the stats duration for playback state 3 as the total and the given
	 * position; nothing is stored while the collector has no stats or createPeriod returns null.
	 */
	public final void trackPeriod(long currentPosition) {
		com.google.android.exoplayer2.analytics.PlaybackStats stats = this.playbackStatsCollector.getPlaybackStats();
		if (stats != null) {
			Period period = this.createPeriod(stats.getPlaybackStateDurationMs(3), currentPosition);
			if (period != null) {
				this.periods.add(period);
			}
		}
	}

	public final void removeObserver(ListenCondition observer) {
		this.observers.remove(observer);
	}

	// A seek ends the period listened so far at the position before the jump.
	public final void onSeek(long position) {
		this.trackPeriod(position);
	}

	// Stops the timer, cancels the collections and unhooks the stats listener from the player.
	public final void release() {
		this.periodCache.stop();
		for (Job job : this.jobs) {
			// A null cause makes each job cancel with the default cancellation exception.
			job.cancel((CancellationException) null);
		}
		// After clearing, a second release finds no jobs to cancel, though the cache stop and
		// listener removal run again.
		this.jobs.clear();
		this.analyticsCollector.removeListener(this.playbackStatsCollector);
	}

	// A listened range of an item together with its duration and the playback position it was taken at.
	public static final class Period {

		/**
		 * Listened span; its length, last minus first, is what createPeriod sums for later
		 * periods.
		 */
		public final LongRange range;
		public final long duration;
		/**
		 * The position passed to trackPeriod; the next period's range starts here.
		 */
		public final long currentPlaybackPosition;

		public Period(LongRange range, long duration, long currentPlaybackPosition) {
			this.range = range;
			this.duration = duration;
			this.currentPlaybackPosition = currentPlaybackPosition;
		}

		/**
		 * Value equality over range, duration and position, matching hashCode below, so equal
		 * periods act as one in sets and as map keys.
		 */
		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof Period) {
					Period period = (Period) other;
					if (Intrinsics.areEqual(this.range, period.range) && this.duration == period.duration && this.currentPlaybackPosition == period.currentPlaybackPosition) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			LongRange range = this.range;
			int result = (range != null ? range.hashCode() : 0) * 31;
			result = (result + Long.hashCode(this.duration)) * 31;
			return result + Long.hashCode(this.currentPlaybackPosition);
		}

		@Override
		public String toString() {
			return "Period(range=" + this.range + ", duration=" + this.duration + ", currentPlaybackPosition=" + this.currentPlaybackPosition + ")";
		}
	}

	/**
	 * Pairs a media item with its listen conditions; the given list reference is stored as is, so
	 * later changes to that list show through here and in equals and hashCode.
	 */
	public static final class MediaWithObservers {
		public final PlaybackController.QueueItem.MediaItem media;
		public final List<ListenCondition> observers;

		public MediaWithObservers(PlaybackController.QueueItem.MediaItem media, List<? extends ListenCondition> observers) {
			this.media = media;
			this.observers = (List<ListenCondition>) observers;
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof MediaWithObservers) {
					MediaWithObservers mediaWithObservers = (MediaWithObservers) other;
					if (Intrinsics.areEqual(this.media, mediaWithObservers.media) && Intrinsics.areEqual(this.observers, mediaWithObservers.observers)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			PlaybackController.QueueItem.MediaItem media = this.media;
			int result = (media != null ? media.hashCode() : 0) * 31;
			List<ListenCondition> observers = this.observers;
			return result + (observers != null ? observers.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "MediaWithObservers(media=" + this.media + ", observers=" + this.observers + ")";
		}
	}

	/**
	 * A listen threshold: which TimeOf to measure, the minimum seconds, and the callback that
	 * receives the Burst. Both subclasses call the marker constructor with null.
	 */
	public abstract static class ListenCondition {
		public ListenCondition() {
		}

		public ListenCondition(DefaultConstructorMarker marker) {
		}

		public abstract Function1<Burst, Unit> getCallback();

		public abstract int getMinimumListenTimeInSeconds();

		public abstract TimeOf getTimeOf();

		public static enum TimeOf {
			Burst,
			Advertisement,
			Total;

			private TimeOf() {
			}
		}

		public static final class OneOff extends ListenCondition {

			public final TimeOf timeOf;
			public final int minimumListenTimeInSeconds;
			public final Function1<Burst, Unit> callback;

			public OneOff(TimeOf timeOf, int minimumListenTimeInSeconds, Function1<? super Burst, Unit> callback) {
				super(null);
				this.timeOf = timeOf;
				this.minimumListenTimeInSeconds = minimumListenTimeInSeconds;
				this.callback = (Function1<Burst, Unit>) callback;
			}

			@Override
			public Function1<Burst, Unit> getCallback() {
				return this.callback;
			}

			@Override
			public int getMinimumListenTimeInSeconds() {
				return this.minimumListenTimeInSeconds;
			}

			@Override
			public TimeOf getTimeOf() {
				return this.timeOf;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof OneOff) {
						OneOff oneOff = (OneOff) other;
						// Callbacks compare with their own equals, so removeObserver finds a
						// condition only when given an equal callback as well as the same time
						// kind and threshold.
						if (Intrinsics.areEqual(this.timeOf, oneOff.timeOf) && this.minimumListenTimeInSeconds == oneOff.minimumListenTimeInSeconds && Intrinsics.areEqual(this.callback, oneOff.callback)) {
							return true;
						}
					}

					return false;
				} else {
					return true;
				}
			}

			@Override
			public int hashCode() {
				TimeOf timeOf = this.timeOf;
				int result = ((timeOf != null ? timeOf.hashCode() : 0) * 31 + this.minimumListenTimeInSeconds) * 31;
				Function1<Burst, Unit> callback = this.callback;
				return result + (callback != null ? callback.hashCode() : 0);
			}

			@Override
			public String toString() {
				return "OneOff(timeOf=" + this.timeOf + ", minimumListenTimeInSeconds=" + this.minimumListenTimeInSeconds + ", callback=" + this.callback + ")";
			}
		}

		public static final class Periodical extends ListenCondition {

			/**
			 * Final, so a different previous notify time needs a new instance; since equals
			 * includes it, such an instance no longer matches the registered one in
			 * removeObserver.
			 */
			public final long previousNotifyTime;
			public final TimeOf timeOf;
			public final int minimumListenTimeInSeconds;
			public final Function1<Burst, Unit> callback;

			public Periodical(long previousNotifyTime, TimeOf timeOf, int minimumListenTimeInSeconds, Function1<? super Burst, Unit> callback) {
				super(null);
				this.previousNotifyTime = previousNotifyTime;
				this.timeOf = timeOf;
				this.minimumListenTimeInSeconds = minimumListenTimeInSeconds;
				this.callback = (Function1<Burst, Unit>) callback;
			}

			@Override
			public Function1<Burst, Unit> getCallback() {
				return this.callback;
			}

			@Override
			public int getMinimumListenTimeInSeconds() {
				return this.minimumListenTimeInSeconds;
			}

			@Override
			public TimeOf getTimeOf() {
				return this.timeOf;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof Periodical) {
						Periodical periodical = (Periodical) other;
						if (this.previousNotifyTime == periodical.previousNotifyTime && Intrinsics.areEqual(this.timeOf, periodical.timeOf) && this.minimumListenTimeInSeconds == periodical.minimumListenTimeInSeconds && Intrinsics.areEqual(this.callback, periodical.callback)) {
							return true;
						}
					}

					return false;
				} else {
					return true;
				}
			}

			@Override
			public int hashCode() {
				int result = Long.hashCode(this.previousNotifyTime) * 31;
				TimeOf timeOf = this.timeOf;
				result = ((result + (timeOf != null ? timeOf.hashCode() : 0)) * 31 + this.minimumListenTimeInSeconds) * 31;
				Function1<Burst, Unit> callback = this.callback;
				return result + (callback != null ? callback.hashCode() : 0);
			}

			@Override
			public String toString() {
				return "Periodical(previousNotifyTime=" + this.previousNotifyTime + ", timeOf=" + this.timeOf + ", minimumListenTimeInSeconds=" + this.minimumListenTimeInSeconds + ", callback=" + this.callback + ")";
			}
		}
	}

	/**
	 * Holds the dependencies shared by all observers so a new ListenedMediaObserver can be built
	 * per player.
	 */
	public static final class ObserverFactory {
		public final CoroutineScope scope;
		public final AppDispatchers appDispatchers;
		public final PlayerEventFlow playerEventFlow;
		public final com.google.android.exoplayer2.analytics.AnalyticsCollector analyticsCollector;

		public ObserverFactory(CoroutineScope scope, AppDispatchers appDispatchers, PlayerEventFlow playerEventFlow, com.google.android.exoplayer2.analytics.AnalyticsCollector analyticsCollector) {
			this.scope = scope;
			this.appDispatchers = appDispatchers;
			this.playerEventFlow = playerEventFlow;
			this.analyticsCollector = analyticsCollector;
		}

		/**
		 * Each call returns a new observer that registers its own stats listener and launches its
		 * own collections in the shared scope, so each one needs its own release.
		 */
		public final ListenedMediaObserver createObserver(PlaybackController burstPlayer) {
			return new ListenedMediaObserver(this.scope,
					burstPlayer,
					this.appDispatchers,
					this.analyticsCollector,
					this.playerEventFlow,
					null);
		}
	}
}
