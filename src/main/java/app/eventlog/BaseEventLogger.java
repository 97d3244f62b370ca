/*
 * Turns ItemActionsView callbacks into analytics events and hands each one to the abstract
 * logEvent, leaving delivery to subclasses. Most callbacks build their event at once on the
 * caller's thread. These events are tagged with the name() of the Device from
 * requestSourceProvider, and any zero-based index passed in is shifted to one-based. The
 * user-event paths (simple events, shares, CTA clicks, burst keyword taps, player screen views and
 * shelf interactions) instead launch a GlobalScope coroutine that builds the event when it runs,
 * most adding the current time in ISO offset format. So logEvent can be called after the callback
 * has returned and from another thread. A few callbacks skip logEvent and call firebaseLogger
 * directly.
 */
package app.eventlog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.Burst;
import app.analytics.event.CtaData;
import app.analytics.event.Device;
import app.analytics.event.MediaState;
import app.analytics.event.NavDestination;
import app.analytics.event.Playlist;
import analytics.AnalyticsEvent.TrackedEvent;
import app.interest.impl.ItemActionsView;
import app.interest.impl.ValueProvider;

import java.util.List;

import kotlinx.coroutines.GlobalScope;

public abstract class BaseEventLogger implements ItemActionsView {
    /**
     * Receives the errors from showFailure and the events that bypass logEvent: SaveClicked,
     * SettingAdded, voice Searched, and the PlayBurst and UserAction events from openShelfItem.
     */
    public final analytics.AnalyticsEvent firebaseLogger;
    /**
     * Queried again for every event rather than cached. The Device it returns supplies name() for
     * most events, toString() in openShelfItem and the object itself in showBanner. On the
     * coroutine paths it is read when the coroutine runs, not at call time.
     */
    public final ValueProvider requestSourceProvider;

    /**
     * Coroutine body for logSimpleEvent, holding the event type and payload until it runs. create
     * and invoke each build a fresh instance bound to the given continuation, and invoke runs that
     * instance straight away through invokeSuspend. The body has no suspension point, so it
     * completes in a single step.
     */
    @DebugMetadata(c = "com.norvinia.base.utils.event_logger.BaseEventLogger$logSimpleEvent$1", f = "BaseEventLogger.kt", l = {}, m = "invokeSuspend")
    public final class SimpleEventLoggingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType eventType;
        public final AnalyticsEvent.UserEvent.EventPayload payload;

        // The 2 passed to super is the arity of the Function2 shape (receiver plus continuation).
        // completion is null when built in logSimpleEvent, and launch binds a real continuation by
        // calling create.
        public SimpleEventLoggingCoroutine(AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType eventType, AnalyticsEvent.UserEvent.EventPayload eventPayload, kotlin.coroutines.Continuation completion) {
            super(2, completion);
            this.eventType = eventType;
            this.payload = eventPayload;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SimpleEventLoggingCoroutine(this.eventType, this.payload, completion);
        }

        @Override
        public final Object invoke(Object receiver, Object continuation) {
            kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
            Intrinsics.checkNotNullParameter(completion, "completion");
            return new SimpleEventLoggingCoroutine(this.eventType, this.payload, completion).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure; on a normal start the result
            // is Unit and this passes through.
            kotlin.ResultKt.throwOnFailure(result);
            BaseEventLogger baseEventLogger = BaseEventLogger.this;
            AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType eventType = this.eventType;
            // The device name and the timestamp are taken here, when the coroutine runs, not when
            // logSimpleEvent was called, so the logged time can trail the user action slightly.
            String name = baseEventLogger.requestSourceProvider.get().name();
            String timestamp = org.threeten.bp.ZonedDateTime.now().format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            // Turns an unexpected null from format into an immediate exception inside the
            // coroutine instead of an event with a null timestamp.
            Intrinsics.checkNotNullExpressionValue(timestamp, "ZonedDateTime.now().form…ter.ISO_OFFSET_DATE_TIME)");
            BaseEventLogger.this.logEvent(new AnalyticsEvent.UserEvent.SimpleEvent(eventType, name, timestamp, this.payload));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Both collaborators are required; passing null for either throws here at construction rather
     * than at the first logging call.
     */
    public BaseEventLogger(analytics.AnalyticsEvent firebaseLogger, ValueProvider requestSourceProvider) {
        Intrinsics.checkNotNullParameter(firebaseLogger, "firebaseLogger");
        Intrinsics.checkNotNullParameter(requestSourceProvider, "requestSourceProvider");
        this.firebaseLogger = firebaseLogger;
        this.requestSourceProvider = requestSourceProvider;
    }

    /**
     * Fire-and-forget: launch returns at once, and because the context adds no dispatcher the body
     * runs on Dispatchers.Default. Nothing awaits it, and no caller scope cancels it. trackEvent
     * and the six burst callbacks route through here, each fixing one SimpleEventType.
     */
    public final void logSimpleEvent(AnalyticsEvent.UserEvent.EventPayload payload, AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType eventType) {
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SimpleEventLoggingCoroutine(eventType, payload, null));
    }

    /**
     * Single sink for every event built in this class. Implementations must accept calls both from
     * the callback's own thread and from Dispatchers.Default via the coroutine paths, and the
     * coroutine paths can overlap.
     */
    public abstract void logEvent(AnalyticsEvent analyticsEvent);

    @Override // app.interest.impl.ItemActionsView
    public void showBadge(String keyword, Integer count) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // A null count (a keyword added without a position) is logged as null; otherwise the count is shifted by one, so 0 is reported as 1.
        logEvent(new AnalyticsEvent.KeywordAdded(this.requestSourceProvider.get().name(), keyword, count == null ? null : Integer.valueOf(count.intValue() + 1)));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showBurstMenu(AnalyticsEvent.UserEvent.EventPayload payload, ItemActionsView.ItemKind shareType) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(shareType, "shareType");
        // Declared locally but follows the same create/invoke/invokeSuspend pattern as
        // SimpleEventLoggingCoroutine. It reaches the enclosing logger through
        // BaseEventLogger.this and builds a ShareEvent with the device name and time read when it
        // runs.
        @DebugMetadata(c = "com.norvinia.base.utils.event_logger.BaseEventLogger$share$1", f = "BaseEventLogger.kt", l = {}, m = "invokeSuspend")
        final class ShareLoggingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            public final ItemActionsView.ItemKind shareType;
            public final AnalyticsEvent.UserEvent.EventPayload payload;

            public ShareLoggingCoroutine(ItemActionsView.ItemKind itemKind, AnalyticsEvent.UserEvent.EventPayload eventPayload, kotlin.coroutines.Continuation completion) {
                super(2, completion);
                this.shareType = itemKind;
                this.payload = eventPayload;
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShareLoggingCoroutine(this.shareType, this.payload, completion);
            }

            @Override
            public final Object invoke(Object receiver, Object continuation) {
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                return new ShareLoggingCoroutine(this.shareType, this.payload, completion).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                BaseEventLogger baseEventLogger = BaseEventLogger.this;
                ItemActionsView.ItemKind itemKind = this.shareType;
                String name = baseEventLogger.requestSourceProvider.get().name();
                String timestamp = org.threeten.bp.ZonedDateTime.now().format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                Intrinsics.checkNotNullExpressionValue(timestamp, "ZonedDateTime.now().form…ter.ISO_OFFSET_DATE_TIME)");
                BaseEventLogger.this.logEvent(new AnalyticsEvent.UserEvent.ShareEvent(itemKind, name, timestamp, this.payload));
                return kotlin.Unit.INSTANCE;
            }
        }
        // The caller returns before the ShareEvent reaches logEvent.
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareLoggingCoroutine(shareType, payload, null));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showCount(String keyword, int index) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        logEvent(new AnalyticsEvent.KeywordRemoved(this.requestSourceProvider.get().name(), keyword, index + 1));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showEmpty() {
        logEvent(new AnalyticsEvent.GiveUsYourFeedbackClicked(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showEvent(AnalyticsEvent.AllowLocationPopupAnswer.LocationAnswer answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        logEvent(new AnalyticsEvent.AllowLocationPopupAnswer(this.requestSourceProvider.get().name(), answer));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.firebaseLogger.onError(throwable);
    }

    @Override // app.interest.impl.ItemActionsView
    public void showItems(List<String> keywords, int index) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        logEvent(new AnalyticsEvent.KeywordsSelected(this.requestSourceProvider.get().name(), keywords, index + 1));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showLoading() {
        logEvent(new AnalyticsEvent.PrivacyPolicyClicked(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showNotice(boolean isSelected, String topicName, int index) {
        Intrinsics.checkNotNullParameter(topicName, "topicName");
        logEvent(new AnalyticsEvent.FeatureInteraction(this.requestSourceProvider.get().name(), isSelected, topicName, index + 1));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showPage(List<String> topics, int index) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        logEvent(new AnalyticsEvent.SpecialFeaturesSelected(this.requestSourceProvider.get().name(), topics, index + 1));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showResult(AnalyticsEvent.SearchInteraction.SearchInteractionType interaction) {
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        logEvent(new AnalyticsEvent.SearchInteraction(this.requestSourceProvider.get().name(), interaction));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showRetry() {
        logEvent(new AnalyticsEvent.MyProfileScreenView(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showSearchOpened() {
        logEvent(new AnalyticsEvent.SearchOpened(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showSuggestions(List<String> topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        logEvent(new AnalyticsEvent.OnboardingFinished(topics));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showTags(List<String> visibleSections) {
        Intrinsics.checkNotNullParameter(visibleSections, "visibleSections");
        logEvent(new AnalyticsEvent.StartedScrollingHomeScreen(visibleSections));
    }

    @Override // app.interest.impl.ItemActionsView
    public void trackEvent(Playlist playlist, boolean isAutoPlay, String source, Long timeOffset) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Burst burst = kotlin.collections.CollectionsKt.firstOrNull(playlist.bursts);
        if (burst != null) {
            // The playback position slot is fixed at 0. isAutoPlay, source and timeOffset fill the
            // isPlaying, currentMediaUrl and currentMediaDuration slots of the payload. The result
            // is handed to logSimpleEvent as PlayerActivation.
            logSimpleEvent(new AnalyticsEvent.UserEvent.EventPayload(burst, playlist, isAutoPlay, 0L, source, timeOffset), AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType.PlayerActivation);
        }
    }

    @Override // app.interest.impl.ItemActionsView
    public void trackView(Playlist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Burst burst = kotlin.collections.CollectionsKt.firstOrNull(playlist.bursts);
        if (burst != null) {
            AnalyticsEvent.ContentLoaded event = new AnalyticsEvent.ContentLoaded(playlist, burst);
            logEvent(event);
        }
    }

    @Override // app.interest.impl.ItemActionsView
    public void trackAction(Playlist playlist, AnalyticsEvent.PlayerScreenView.PlayerOpenBy openBy) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Intrinsics.checkNotNullParameter(openBy, "openBy");
        // Unlike the other logging coroutines here, this one adds no timestamp. It reads only the
        // device name at run time, alongside the playlist's request and session id.
        @DebugMetadata(c = "com.norvinia.base.utils.event_logger.BaseEventLogger$logPlayerScreenView$1", f = "BaseEventLogger.kt", l = {}, m = "invokeSuspend")
        final class PlayerScreenViewLoggingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            public final AnalyticsEvent.PlayerScreenView.PlayerOpenBy openBy;
            public final Playlist playlist;

            public PlayerScreenViewLoggingCoroutine(Playlist playlist, AnalyticsEvent.PlayerScreenView.PlayerOpenBy playerOpenBy, kotlin.coroutines.Continuation completion) {
                super(2, completion);
                this.playlist = playlist;
                this.openBy = playerOpenBy;
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PlayerScreenViewLoggingCoroutine(this.playlist, this.openBy, completion);
            }

            @Override
            public final Object invoke(Object receiver, Object continuation) {
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                return new PlayerScreenViewLoggingCoroutine(this.playlist, this.openBy, completion).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                BaseEventLogger.this.logEvent(new AnalyticsEvent.PlayerScreenView(BaseEventLogger.this.requestSourceProvider.get().name(), this.playlist.request, this.openBy, this.playlist.playerSessionId));
                return kotlin.Unit.INSTANCE;
            }
        }
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayerScreenViewLoggingCoroutine(playlist, openBy, null));
    }

    @Override // app.interest.impl.ItemActionsView
    public void onSearchResult(AnalyticsEvent.TopicSearchInteraction.TopicSearchInteractionType interaction) {
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        logEvent(new AnalyticsEvent.TopicSearchInteraction(this.requestSourceProvider.get().name(), interaction));
    }

    @Override // app.interest.impl.ItemActionsView
    public void openShelfItem(MediaState userAction, AnalyticsEvent.UserEvent.EventPayload payload) {
        Intrinsics.checkNotNullParameter(userAction, "userAction");
        Intrinsics.checkNotNullParameter(payload, "payload");
        if (userAction == MediaState.StartOfPlay) {
            this.firebaseLogger.track(new TrackedEvent.PlayBurst(payload.burst.id));
        }
        analytics.AnalyticsEvent logger = this.firebaseLogger;
        int ordinal = userAction.ordinal();
        // The action label is userAction.id, except that ordinal 8 is sent as "30secSkip" and
        // ordinal 9 as "30secBack". The device is passed as toString() here, not name().
        logger.track(new TrackedEvent.UserAction(ordinal != 8 ? ordinal != 9 ? userAction.id : "30secBack" : "30secSkip", payload.burst.id, this.requestSourceProvider.get().toString()));
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserInteractionLoggingCoroutine(this, userAction, payload, null));
    }

    @Override // app.interest.impl.ItemActionsView
    public void clearSelection() {
        this.firebaseLogger.track(TrackedEvent.SaveClicked.INSTANCE);
    }

    @Override // app.interest.impl.ItemActionsView
    public void showProgress() {
        logEvent(new AnalyticsEvent.SearchScreenView(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void openBurst(AnalyticsEvent.UserEvent.EventPayload payload, CtaData ctaData) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(ctaData, "ctaData");
        // Same create/invoke/invokeSuspend pattern as the other logging coroutines; it copies
        // buttonText and url out of ctaData and stamps the current time before calling logEvent.
        @DebugMetadata(c = "com.norvinia.base.utils.event_logger.BaseEventLogger$logCtaClick$1", f = "BaseEventLogger.kt", l = {}, m = "invokeSuspend")
        final class CtaClickLoggingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            public final CtaData ctaData;
            public final AnalyticsEvent.UserEvent.EventPayload payload;

            public CtaClickLoggingCoroutine(CtaData ctaData, AnalyticsEvent.UserEvent.EventPayload eventPayload, kotlin.coroutines.Continuation completion) {
                super(2, completion);
                this.ctaData = ctaData;
                this.payload = eventPayload;
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CtaClickLoggingCoroutine(this.ctaData, this.payload, completion);
            }

            @Override
            public final Object invoke(Object receiver, Object continuation) {
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                return new CtaClickLoggingCoroutine(this.ctaData, this.payload, completion).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                BaseEventLogger baseEventLogger = BaseEventLogger.this;
                CtaData ctaData = this.ctaData;
                String str = ctaData.buttonText;
                String str2 = ctaData.url;
                String name = baseEventLogger.requestSourceProvider.get().name();
                String timestamp = org.threeten.bp.ZonedDateTime.now().format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                Intrinsics.checkNotNullExpressionValue(timestamp, "ZonedDateTime.now().form…ter.ISO_OFFSET_DATE_TIME)");
                baseEventLogger.logEvent(new AnalyticsEvent.UserEvent.CtaClick(str, str2, name, timestamp, this.payload));
                return kotlin.Unit.INSTANCE;
            }
        }
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CtaClickLoggingCoroutine(ctaData, payload, null));
    }

    @Override // app.interest.impl.ItemActionsView
    public void selectTab(int index) {
        if (index == 0) {
            logEvent(new AnalyticsEvent.ChooseTopicsView(this.requestSourceProvider.get().name(), index + 1));
        } else if (index == 1) {
            logEvent(new AnalyticsEvent.PickSpecialFeaturesView(this.requestSourceProvider.get().name(), index + 1));
        } else if (index == 2) {
            logEvent(new AnalyticsEvent.AddYourKeywordsView(this.requestSourceProvider.get().name(), index + 1));
        }
    }

    @Override // app.interest.impl.ItemActionsView
    public void showToast(String sectionTitle) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        logEvent(new AnalyticsEvent.SeeAllButtonClicked(sectionTitle));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showTitle(String settingName) {
        Intrinsics.checkNotNullParameter(settingName, "settingName");
        this.firebaseLogger.track(new TrackedEvent.SettingAdded(settingName));
    }

    @Override // app.interest.impl.ItemActionsView
    public void updateList(List<String> visibleSections) {
        Intrinsics.checkNotNullParameter(visibleSections, "visibleSections");
        logEvent(new AnalyticsEvent.ReachHomeScreenBottom(visibleSections));
    }

    @Override // app.interest.impl.ItemActionsView
    public void granted(boolean granted) {
        logEvent(new AnalyticsEvent.AllowMicrophonePopupAnswer(this.requestSourceProvider.get().name(), granted));
    }

    @Override // app.interest.impl.ItemActionsView
    public void onPlayerMinimized() {
        logEvent(new AnalyticsEvent.PlayerMinimized(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void reset() {
        logEvent(new AnalyticsEvent.MyTopicsScreenView(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void setPlaylist(List<String> visibleSections) {
        Intrinsics.checkNotNullParameter(visibleSections, "visibleSections");
        logEvent(new AnalyticsEvent.StoppedScrollingHomeScreen(visibleSections));
    }

    @Override // app.interest.impl.ItemActionsView
    public void setProgress(int index) {
        logEvent(new AnalyticsEvent.BackButtonClick(this.requestSourceProvider.get().name(), index + 1));
    }

    @Override // app.interest.impl.ItemActionsView
    public void refresh() {
        logEvent(new AnalyticsEvent.AllowMicrophonePopupView(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showBanner(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        analytics.AnalyticsEvent logger = this.firebaseLogger;
        Device device = this.requestSourceProvider.get();
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(device, "device");
        logger.track(new TrackedEvent.Searched("voice", query, device));
    }

    @Override // app.interest.impl.ItemActionsView
    public void appendItems(List<String> topics, int index) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        logEvent(new AnalyticsEvent.TopicsSelected(this.requestSourceProvider.get().name(), topics, index + 1));
    }

    @Override // app.interest.impl.ItemActionsView
    public void setBurstState(AnalyticsEvent.UserEvent.EventPayload payload, boolean isSelected, String keyword) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // Same pattern as the other logging coroutines, but its invoke skips the null check on the
        // continuation; invokeSuspend stamps the device name and current time.
        @DebugMetadata(c = "com.norvinia.base.utils.event_logger.BaseEventLogger$logBurstKeywordsInteraction$1", f = "BaseEventLogger.kt", l = {}, m = "invokeSuspend")
        final class BurstKeywordsLoggingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            public final String keyword;
            public final boolean isSelected;
            public final AnalyticsEvent.UserEvent.EventPayload payload;

            public BurstKeywordsLoggingCoroutine(String str, boolean z, AnalyticsEvent.UserEvent.EventPayload eventPayload, kotlin.coroutines.Continuation completion) {
                super(2, completion);
                this.keyword = str;
                this.isSelected = z;
                this.payload = eventPayload;
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BurstKeywordsLoggingCoroutine(this.keyword, this.isSelected, this.payload, completion);
            }

            @Override
            public final Object invoke(Object receiver, Object continuation) {
                return new BurstKeywordsLoggingCoroutine(this.keyword, this.isSelected, this.payload, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                BaseEventLogger baseEventLogger = BaseEventLogger.this;
                String str = this.keyword;
                boolean z = this.isSelected;
                String name = baseEventLogger.requestSourceProvider.get().name();
                String timestamp = org.threeten.bp.ZonedDateTime.now().format(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                Intrinsics.checkNotNullExpressionValue(timestamp, "ZonedDateTime.now().form…ter.ISO_OFFSET_DATE_TIME)");
                BaseEventLogger.this.logEvent(new AnalyticsEvent.UserEvent.BurstKeywordsInteraction(str, z, name, timestamp, this.payload));
                return kotlin.Unit.INSTANCE;
            }
        }
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BurstKeywordsLoggingCoroutine(keyword, isSelected, payload, null));
    }

    @Override // app.interest.impl.ItemActionsView
    public void renamePlaylist(NavDestination screen, String sectionName, String itemName) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        logEvent(new AnalyticsEvent.OpenMenu(screen, sectionName, itemName));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showConfirm(boolean isSelected, String topic, String category, Integer index) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(category, "category");
        logEvent(new AnalyticsEvent.TopicInteraction(this.requestSourceProvider.get().name(), isSelected, topic, category, index == null ? null : Integer.valueOf(index.intValue() + 1)));
    }

    @Override // app.interest.impl.ItemActionsView
    public void logItemAction(ItemActionsView.ItemAction menuAction, NavDestination screen, String sectionName, String itemName) {
        Intrinsics.checkNotNullParameter(menuAction, "menuAction");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        logEvent(new AnalyticsEvent.MenuAction(menuAction.name(), screen, sectionName, itemName));
    }

    @Override // app.interest.impl.ItemActionsView
    public void removeItem(NavDestination screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        logEvent(new AnalyticsEvent.VoiceInput.VoiceInputInitiated(this.requestSourceProvider.get().name(), screen));
    }

    @Override // app.interest.impl.ItemActionsView
    public void clear() {
        logEvent(new AnalyticsEvent.HomeScreenView(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showMessage(int sectionIndex, String sectionTitle, int itemIndex) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        logEvent(new AnalyticsEvent.SelectPlaylistEvent(sectionIndex, sectionTitle, itemIndex));
    }

    @Override // app.interest.impl.ItemActionsView
    public void showSnackbar(boolean isSuccess, String message) {
        logEvent(new AnalyticsEvent.SearchResult(this.requestSourceProvider.get().name(), isSuccess, message));
    }

    @Override // app.interest.impl.ItemActionsView
    public void setFavorite(boolean isFavorite, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        logEvent(new AnalyticsEvent.TopicSearchResult(this.requestSourceProvider.get().name(), isFavorite, query));
    }

    @Override // app.interest.impl.ItemActionsView
    public void scrollTo(int position, int offset) {
        logEvent(new AnalyticsEvent.ScrollPosition(position, offset));
    }

    @Override // app.interest.impl.ItemActionsView
    public void addToPlaylist(NavDestination screen, String query) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(query, "query");
        logEvent(new AnalyticsEvent.VoiceInput.VoiceInputAccepted(this.requestSourceProvider.get().name(), screen, query));
    }

    @Override // app.interest.impl.ItemActionsView
    public void openUrl(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        logEvent(new AnalyticsEvent.OpenAppWithDeeplink(deepLink));
    }

    @Override // app.interest.impl.ItemActionsView
    public void removeBurst(AnalyticsEvent.UserEvent.EventPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        logSimpleEvent(payload, AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType.PlaylistClick);
    }

    @Override // app.interest.impl.ItemActionsView
    public void shareBurst(AnalyticsEvent.UserEvent.EventPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        logSimpleEvent(payload, AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType.SkipAd);
    }

    @Override // app.interest.impl.ItemActionsView
    public void dismiss() {
        logEvent(new AnalyticsEvent.AllowLocationPopupView(this.requestSourceProvider.get().name()));
    }

    @Override // app.interest.impl.ItemActionsView
    public void logAction(NavDestination screen, Playlist.Request playRequest, String playerSessionId) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(playRequest, "playRequest");
        Intrinsics.checkNotNullParameter(playerSessionId, "playerSessionId");
        logEvent(new AnalyticsEvent.PlayerStarted(this.requestSourceProvider.get().name(), screen, playRequest, playerSessionId));
    }

    @Override // app.interest.impl.ItemActionsView
    public void moveBurst(AnalyticsEvent.UserEvent.EventPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        logSimpleEvent(payload, AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType.ThumbsDown);
    }

    @Override // app.interest.impl.ItemActionsView
    public void pauseBurst(AnalyticsEvent.UserEvent.EventPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        logSimpleEvent(payload, AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType.ThumbsUp);
    }

    @Override // app.interest.impl.ItemActionsView
    public void playBurst(AnalyticsEvent.UserEvent.EventPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        logSimpleEvent(payload, AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType.SelectItemInPlaylist);
    }

    @Override // app.interest.impl.ItemActionsView
    public void copyLink(String link) {
        logEvent(new AnalyticsEvent.ReferrerReceived(link));
    }

    @Override // app.interest.impl.ItemActionsView
    public void addBurst(AnalyticsEvent.UserEvent.EventPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        logSimpleEvent(payload, AnalyticsEvent.UserEvent.SimpleEvent.SimpleEventType.PlaylistClose);
    }

    @Override // app.interest.impl.ItemActionsView
    public void logCampaign(int campaignId, int messageId) {
        logEvent(new AnalyticsEvent.CampaignReceived(campaignId, messageId));
    }
}
