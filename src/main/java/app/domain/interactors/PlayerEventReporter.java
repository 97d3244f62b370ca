/*
 * Turns player analytics events and ad events into PlayerEvent records and passes each one, with
 * an event name, to the profile store's updateProfile. doWork reads the user id, picks the name
 * from the item kind (the analytics event's own name, shareBurst or sharePlaylist, or AD) and
 * builds the record through createEventData, either directly or through buildEventFromPlayerEvent.
 * createEventData combines burst and playlist data with values from the injected providers: app
 * version and key, screen size, session id, and a player type derived from request source, app
 * visibility and player mode. It also derives a duration, a playback offset in seconds through
 * calculateOffsetSeconds and isWithinAdWindow, and an action from the playlist's request type. The
 * nested PlayerEventItem classes are the value-typed inputs.
 */
package app.domain.interactors;

import app.analytics.event.AdvertisementEvent;
import app.analytics.event.AnalyticsEvent;
import app.analytics.event.AppConfiguration;
import app.analytics.event.AppDispatchers;
import app.analytics.event.Burst;
import app.analytics.event.MediaState;
import app.analytics.event.PlayerEvent;
import app.analytics.event.PlayerMode;
import app.analytics.event.Playlist;
import app.analytics.event.Size;
import app.interest.api.SettingsStore;
import app.interest.impl.CategoryConfigSource;
import app.interest.impl.CategoryProvider;
import app.interest.impl.InterestCategoryStub;
import app.interest.impl.KeyProvider;
import app.interest.impl.PayloadSource;
import app.interest.impl.TextResolver;
import app.interest.impl.UuidSession;
import app.interest.impl.ValueProvider;
import app.domain.repository.ProfileStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interactor whose input is a PlayerEventItem; doWork is the override that does the work, and the
 * constructor passes the dispatchers to the base class.
 */
public final class PlayerEventReporter extends Interactor<PlayerEventReporter.PlayerEventItem, app.analytics.event.Result<kotlin.Unit>> {

    /**
     * doWork reads the user id from userPreferences and hands the finished event to
     * userRepository.
     */
    public final SettingsStore userPreferences;
    public final ProfileStore userRepository;
    public final AppConfiguration appConfiguration;
    public final InterestCategoryStub timestampProvider;
    public final PayloadSource playerTypeProvider;
    public final KeyProvider screenSizeProvider;
    public final UuidSession appSessionIdProvider;
    /**
     * appVisibilityProvider, requestSourceProvider and playerTypeProvider together decide the
     * player type in createEventData.
     */
    public final CategoryConfigSource appVisibilityProvider;
    public final ValueProvider requestSourceProvider;
    /**
     * createEventData checks getCategory on this provider at several points; it must return null
     * there for an event to be built.
     */
    public final CategoryProvider extraEventDataProvider;
    /**
     * Resolves query values from Url playlist requests when createEventData builds the action
     * value.
     */
    public final TextResolver playerEventActionProvider;


    public PlayerEventReporter(
            AppDispatchers appDispatchers,
            ProfileStore userRepository,
            SettingsStore userPreferences,
            AppConfiguration appConfiguration,
            InterestCategoryStub timestampProvider,
            PayloadSource playerTypeProvider,
            KeyProvider screenSizeProvider,
            UuidSession appSessionIdProvider,
            CategoryConfigSource appVisibilityProvider,
            ValueProvider requestSourceProvider,
            CategoryProvider extraEventDataProvider,
            TextResolver playerEventActionProvider
    ) {

        // The dispatchers go only to the base Interactor; no other code here reads them.
        super(appDispatchers);

        this.userRepository = userRepository;
        this.userPreferences = userPreferences;
        this.appConfiguration = appConfiguration;
        this.timestampProvider = timestampProvider;
        this.playerTypeProvider = playerTypeProvider;
        this.screenSizeProvider = screenSizeProvider;
        this.appSessionIdProvider = appSessionIdProvider;
        this.appVisibilityProvider = appVisibilityProvider;
        this.requestSourceProvider = requestSourceProvider;
        this.extraEventDataProvider = extraEventDataProvider;
        this.playerEventActionProvider = playerEventActionProvider;
    }

    /**
     * Returns null when there is no user id or when a PlayerEventEntry wraps an analytics event
     * none of the branches below handles; otherwise returns whatever updateProfile returns. The
     * continuation is handed straight through to updateProfile.
     */
    @Override
    public Object doWork(
            PlayerEventItem event,
            kotlin.coroutines.Continuation $completion
    ) {

        // The value from getUserId is used as the user id in every event and as the action value
        // for AsyncPersonal requests.
        String userId = userPreferences.getUserId();

        // Without a user id nothing is built and the store is not touched.
        if (userId == null) return null;

        // Stays null when the wrapped analytics event matches none of the handled kinds, which
        // makes doWork return null further down.
        kotlin.Pair<String, PlayerEvent> eventData = null;

        if (event instanceof PlayerEventItem.PlayerEventEntry) {
            PlayerEventItem.PlayerEventEntry playerEventEntry = (PlayerEventItem.PlayerEventEntry) event;
            AnalyticsEvent currentEvent = playerEventEntry.event;

            // UserInteraction is the only branch that passes a real MediaState (its userAction),
            // so only these events can take the StartOfPlay rules for offset and duration.
            if (currentEvent instanceof AnalyticsEvent.UserEvent.UserInteraction) {
                String eventName = currentEvent.getName();

                PlayerEvent playerEvent = buildEventFromPlayerEvent(
                        (AnalyticsEvent.UserEvent) currentEvent,
                        userId,
                        ((AnalyticsEvent.UserEvent.UserInteraction) currentEvent).payload.isPlaying,
                        ((AnalyticsEvent.UserEvent.UserInteraction) currentEvent).userAction
                );

                eventData = new kotlin.Pair<>(eventName, playerEvent);
            } else if (currentEvent instanceof AnalyticsEvent.UserEvent.ShareEvent) {

                AnalyticsEvent.UserEvent.ShareEvent eventData1 = (AnalyticsEvent.UserEvent.ShareEvent) currentEvent;
                String shareType = null;

                // Ordinal 0 gives the name shareBurst and 1 gives sharePlaylist; any other ordinal
                // throws. The event's own getName is not used for shares.
                switch (eventData1.shareType.ordinal()) {
                    case 0:
                        shareType = "shareBurst";
                        break;
                    case 1:
                        shareType = "sharePlaylist";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                PlayerEvent playerEvent = buildEventFromPlayerEvent(
                        (AnalyticsEvent.UserEvent) currentEvent,
                        userId,
                        eventData1.payload.isPlaying,
                        null
                );

                eventData = new kotlin.Pair<>(shareType, playerEvent);
            } else if (currentEvent instanceof AnalyticsEvent.ContentLoaded) {

                String eventName = currentEvent.getName();
                AnalyticsEvent.ContentLoaded eventData1 = (AnalyticsEvent.ContentLoaded) currentEvent;

                // Loaded content carries no playback position, so 0 is passed and isPlaying is
                // false; mask 1600 is 1024+512+64, which nulls the media state and both button
                // fields.
                PlayerEvent playerEvent = createEventData(
                        this,
                        eventData1.burst,
                        eventData1.playlist,
                        0L,
                        null,
                        userId,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        1600
                );

                eventData = new kotlin.Pair<>(eventName, playerEvent);
            } else if (currentEvent instanceof AnalyticsEvent.UserEvent.SimpleEvent) {

                String eventName = currentEvent.getName();

                PlayerEvent playerEvent = buildEventFromPlayerEvent(
                        (AnalyticsEvent.UserEvent) currentEvent,
                        userId,
                        ((AnalyticsEvent.UserEvent.SimpleEvent) currentEvent).payload.isPlaying,
                        null
                );

                eventData = new kotlin.Pair<>(eventName, playerEvent);
            } else if (currentEvent instanceof AnalyticsEvent.UserEvent.CtaClick) {

                String eventName = currentEvent.getName();
                AnalyticsEvent.UserEvent.CtaClick eventData1 = (AnalyticsEvent.UserEvent.CtaClick) currentEvent;

                // Mask 64 clears only the media state, so the CTA's button text and url are kept
                // and reach the event as its last two arguments.
                PlayerEvent playerEvent = createEventData(
                        this,
                        eventData1.payload.burst,
                        eventData1.payload.playlist,
                        eventData1.payload.currentPlaybackPosition,
                        null,
                        userId,
                        eventData1.payload.isPlaying,
                        null,
                        eventData1.payload.currentMediaUrl,
                        eventData1.payload.currentMediaDuration,
                        eventData1.buttonText,
                        eventData1.url,
                        64
                );

                eventData = new kotlin.Pair<>(eventName, playerEvent);
            }
        } else if (event instanceof PlayerEventItem.AdEventEntry) {

            PlayerEventItem.AdEventEntry eventData1 = (PlayerEventItem.AdEventEntry) event;

            // Only this branch attaches an AdvertisementEvent; the playback context comes from the
            // entry's own fields, and mask 1600 again drops media state and button fields.
            PlayerEvent playerEvent = createEventData(
                    this,
                    eventData1.currentBurst,
                    eventData1.currentPlaylist,
                    eventData1.playbackPosition,
                    eventData1.advertisementEvent,
                    userId,
                    eventData1.isPlaying,
                    null,
                    eventData1.currentMediaUrl,
                    eventData1.currentMediaDuration,
                    null,
                    null,
                    1600
            );

            eventData = new kotlin.Pair<>("AD", playerEvent);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (eventData != null) {

            String eventName = eventData.getFirst();
            PlayerEvent playerEvent = eventData.getSecond();

            String message = "Event detected: " + eventName + ", " + playerEvent.burstId;

            // The store's result is returned unchanged, so the caller receives exactly what
            // updateProfile produced for this name and event.
            return userRepository.updateProfile(eventName, playerEvent, $completion);
        }

        return null;
    }

    /**
     * True only when the burst has advertisement data and the position is at most the ad duration
     * times 1000; with duration 15, position 15000 gives true and 15001 gives false. Without
     * advertisement data the result is always false.
     */
    public final boolean isWithinAdWindow(Burst burst, long playbackPosition) {

        if (burst.advertisement != null &&
                burst.advertisement.adData != null) {

            return playbackPosition <=
                    burst.advertisement.adData.duration * 1000;
        }

        return false;
    }

    /**
     * Gives the position in seconds, with the ad length taken out in some cases; the same inputs
     * always give the same value, since only the arguments are read.
     */
    public final double calculateOffsetSeconds(
            Burst burst,
            long playbackPosition,
            MediaState mediaState,
            String currentMediaUrl
    ) {

        double offset;

        // At StartOfPlay the offset is zero whatever the position holds.
        if (mediaState == MediaState.StartOfPlay) {

            offset = 0.0;

        } else {

            if (!isWithinAdWindow(burst, playbackPosition)) {

                String url = burst.source.audioUrl;

                // The ad length is subtracted only past the ad window and when the current media
                // url is not the burst's audio url. Example: ad duration 15, position 20000,
                // different url gives 20000 - 15000 = 5000, so 5.0; with a matching url it stays
                // 20000, so 20.0.
                if (url == null || !Intrinsics.areEqual(url, currentMediaUrl)) {

                    if (burst.advertisement != null &&
                            burst.advertisement.adData != null) {

                        playbackPosition -=
                                (long) (1000 * burst.advertisement.adData.duration);
                    }
                }
            }

            // Division in double keeps the fraction, so 1500 yields 1.5.
            offset = (double) playbackPosition / 1000;
        }

        return offset;
    }

    /**
     * Shared path for user events: burst, playlist, position, media url and media duration all
     * come from the event payload, and mask 1536 (1024+512) nulls both button fields while keeping
     * the given media state.
     */
    public final PlayerEvent buildEventFromPlayerEvent(
            AnalyticsEvent.UserEvent event,
            String userId,
            boolean isPlaying,
            MediaState mediaState
    ) {
        return createEventData(
                this,
                event.getPayload().burst,
                event.getPayload().playlist,
                event.getPayload().currentPlaybackPosition,
                null,
                userId,
                isPlaying,
                mediaState,
                event.getPayload().currentMediaUrl,
                event.getPayload().currentMediaDuration,
                null,
                null,
                1536
        );
    }

    /**
     * Static builder that takes the reporter explicitly. Mask bit 64 clears mediaState, 512 clears
     * buttonTitle and 1024 clears buttonType. Besides the getCategory checks, it throws
     * NoWhenBranchMatchedException on an unknown enum ordinal or an unlisted request class.
     */
    public static PlayerEvent createEventData(
            PlayerEventReporter playerEventReporter,
            Burst currentBurst,
            Playlist playlist,
            long playbackPosition,
            AdvertisementEvent advertisementEvent,
            String userId,
            boolean playing,
            MediaState mediaState,
            String currentMediaUrl,
            Long currentMediaDuration,
            String buttonTitle,
            String buttonType,
            int mask
    ) {

        // set bits of mask replace the matching optional arguments with null
        mediaState = ((mask & 64) == 0) ? mediaState : null;
        buttonTitle = (mask & 512) != 0 ? null : buttonTitle;
        buttonType = (mask & 1024) != 0 ? null : buttonType;

        // Duration stays null when there is no burst.
        Double duration = null;

        if (currentBurst != null) {

            // At start of play the burst's own duration is reported, before any ad or url checks.
            if (mediaState == MediaState.StartOfPlay) {

                duration = currentBurst.duration;

            } else {

                // Inside the ad window the ad length itself is reported as the duration.
                if (playerEventReporter.isWithinAdWindow(currentBurst, playbackPosition)) {

                    if (currentBurst.advertisement != null &&
                            currentBurst.advertisement.adData != null) {

                        double offset =
                                currentBurst.advertisement.adData.duration;

                        duration = offset;

                    } else {

                        duration = 0.0;

                    }

                } else {

                    // The media duration is used only while the burst's audio url is the current
                    // media; it is divided by 1000, so 183500 becomes 183.5, and a missing value
                    // gives 0.0. With another url the burst's own duration is kept.
                    boolean match =
                            currentBurst.source.audioUrl != null &&
                                    Intrinsics.areEqual(currentBurst.source.audioUrl, currentMediaUrl);

                    if (match) {

                        if (currentMediaDuration != null) {

                            duration = (double) currentMediaDuration / 1000;

                        } else {

                            duration = 0.0;
                        }

                    } else {

                        duration = currentBurst.duration;
                    }
                }
            }
        }

        // playerSessionId, requestId and playlistTitle are all null when there is no playlist.
        String playerSessionId =
                playlist != null ?
                        playlist.playerSessionId :
                        null;

        PlayerEvent.PlayerStatus playerStatus =
                playing ?
                        PlayerEvent.PlayerStatus.Playing :
                        PlayerEvent.PlayerStatus.Stopped;

        String currentBurstId =
                currentBurst != null ?
                        currentBurst.id :
                        null;

        Playlist.Request request =
                playlist != null ?
                        playlist.request :
                        null;

        String requestId =
                request != null ?
                        request.getPlaylistId() :
                        null;

        // These defaults survive when no branch below replaces them: Background is what a missing
        // player mode or visibility ordinal 1 yields, and Automotive is what request source
        // ordinal 2 or visibility ordinal 2 leaves in place.
        PlayerEvent.PlayerType modePlayerType = PlayerEvent.PlayerType.Background;

        PlayerEvent.PlayerType playerType = PlayerEvent.PlayerType.Automotive;

        // a non-null extra event data value is not supported and fails here
        if (playerEventReporter.extraEventDataProvider.getCategory() != null) {
            throw null;
        }

        // Request source 0 defers to app visibility: visibility 0 uses the player mode (0 Mini, 1
        // Full, 2 Floating, null Background), 1 gives Background and 2 keeps Automotive. Source 1
        // gives Auto, source 2 keeps Automotive, and other ordinals throw.
        switch (playerEventReporter.requestSourceProvider.get().ordinal()) {

            case 0:
                int i =
                        playerEventReporter.appVisibilityProvider.getConfig().ordinal();

                if (i == 0) {

                    PlayerMode playerMode =
                            playerEventReporter.playerTypeProvider.getPayload();

                    if (playerMode != null) {

                        switch (playerMode.ordinal()) {
                            case 0:
                                modePlayerType = PlayerEvent.PlayerType.Mini;
                                break;
                            case 1:
                                modePlayerType = PlayerEvent.PlayerType.Full;
                                break;
                            case 2:
                                modePlayerType = PlayerEvent.PlayerType.Floating;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }

                    playerType = modePlayerType;

                } else if (i == 1) {

                    playerType = modePlayerType;

                } else if (i != 2) {

                    throw new NoWhenBranchMatchedException();
                }

                break;

            case 1:
                modePlayerType = PlayerEvent.PlayerType.Auto;
                playerType = modePlayerType;
                break;

            case 2:
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        String appVersion =
                playerEventReporter.appConfiguration.appBuildConfig.versionName;

        Size size =
                playerEventReporter.screenSizeProvider.getSnapshot();

        // Formatted as width*height, for example 1080*1920.
        String screenSize =
                size.width + "*" + size.height;

        // current time in epoch milliseconds
        long timestamp =
                org.threeten.bp.Instant.ofEpochMilli(System.currentTimeMillis()).toEpochMilli();

        String playlistTitle =
                playlist != null ?
                        playlist.title :
                        null;

        String appKey =
                playerEventReporter.appConfiguration.appKey;

        // The session id is read from the provider's uuid holder and cast to String.
        String appSessionId =
                (String) playerEventReporter
                        .appSessionIdProvider
                        .uuid
                        .getValue();

        if (playerEventReporter.extraEventDataProvider.getCategory() != null) {
            throw null;
        }

        if (playerEventReporter.extraEventDataProvider.getCategory() != null) {
            throw null;
        }

        // Stays null unless there is a burst, the burst has an id and there is a playlist; burstId
        // is captured in the condition for use as an action value.
        PlayerEvent.Action playerEventAction = null;

        String burstId;

        if (currentBurst != null &&
                (burstId = currentBurst.id) != null &&
                playlist != null) {

            TextResolver actionProvider =
                    playerEventReporter.playerEventActionProvider;

            Playlist.Request playlistRequest =
                    playlist.request;

            String query =
                    playlist.query;

            // ps, personalized and source are shorthands for Channel, Personalized and Source,
            // reused by several branches below.
            PlayerEvent.Action.ActionType actionType = null;
            PlayerEvent.Action.ActionType ps = PlayerEvent.Action.ActionType.Channel;
            PlayerEvent.Action.ActionType personalized = PlayerEvent.Action.ActionType.Personalized;
            PlayerEvent.Action.ActionType source = PlayerEvent.Action.ActionType.Source;

            // Each request kind maps to one action type; any request class not listed throws.
            if (playlistRequest instanceof Playlist.Request.Source ||
                    playlistRequest instanceof Playlist.Request.SourceId) {

                actionType = source;

            } else if (playlistRequest instanceof Playlist.Request.Url) {

                // A Url request counts as Source when its url contains sourceId ignoring case, so
                // sourceid or SOURCEID also match; otherwise it counts as Channel.
                actionType =
                        kotlin.text.StringsKt.contains(
                                ((Playlist.Request.Url) playlistRequest).url,
                                "sourceId",
                                true
                        ) ?
                                source :
                                ps;

            } else if (playlistRequest instanceof Playlist.Request.AsyncPersonal) {

                actionType = personalized;

            } else if (playlistRequest instanceof Playlist.Request.FromBurstId ||
                    playlistRequest instanceof Playlist.Request.Favorites ||
                    playlistRequest instanceof Playlist.Request.FromBurstIds ||
                    playlistRequest instanceof Playlist.Request.RecentlyPlayed) {

                actionType = PlayerEvent.Action.ActionType.SingleBurst;

            } else if (playlistRequest instanceof Playlist.Request.UserGenerated) {

                actionType = PlayerEvent.Action.ActionType.UserGenerated;

            } else if (playlistRequest instanceof Playlist.Request.Media) {

                // Media ordinal 0 gives Channel and 1 gives Personalized; any other ordinal
                // throws.
                switch (((Playlist.Request.Media) playlistRequest).mediaType.ordinal()) {
                    case 0:
                        actionType = ps;
                        break;
                    case 1:
                        actionType = personalized;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

            } else if (playlistRequest instanceof Playlist.Request.Search) {

                actionType = PlayerEvent.Action.ActionType.Search;

            } else if (playlistRequest instanceof Playlist.Request.VoiceSearch) {

                actionType = PlayerEvent.Action.ActionType.Search;

            } else if (playlistRequest instanceof Playlist.Request.ShowId) {

                actionType = PlayerEvent.Action.ActionType.Show;

            } else if (playlistRequest instanceof Playlist.Request.Account) {

                actionType = PlayerEvent.Action.ActionType.Account;

            } else if (playlistRequest instanceof Playlist.Request.WeatherTraffic) {

                actionType = PlayerEvent.Action.ActionType.Intent;

            } else if (playlistRequest instanceof Playlist.Request.EmptyRequest) {

                actionType = PlayerEvent.Action.ActionType.Voice;

            } else {

                throw new NoWhenBranchMatchedException();
            }

            String actionValue;

            // The action value is the field that identifies each request kind; numeric ids are
            // turned into text with String.valueOf.
            if (playlistRequest instanceof Playlist.Request.Media) {

                actionValue =
                        ((Playlist.Request.Media) playlistRequest).mediaId;

            } else if (playlistRequest instanceof Playlist.Request.Search) {

                actionValue =
                        ((Playlist.Request.Search) playlistRequest).query;

            } else if (playlistRequest instanceof Playlist.Request.SourceId) {

                actionValue =
                        String.valueOf(
                                ((Playlist.Request.SourceId) playlistRequest).sourceId
                        );

            } else if (playlistRequest instanceof Playlist.Request.ShowId) {

                actionValue =
                        String.valueOf(
                                ((Playlist.Request.ShowId) playlistRequest).showId
                        );

            } else if (playlistRequest instanceof Playlist.Request.VoiceSearch) {

                actionValue =
                        ((Playlist.Request.VoiceSearch) playlistRequest).query;

            } else if (playlistRequest instanceof Playlist.Request.Url) {

                Playlist.Request.Url urlRequest = (Playlist.Request.Url) playlistRequest;

                // Query values are tried under category, then sourceid, then sourceId; if none
                // resolves, the value becomes an empty string rather than null.
                String resolved =
                        actionProvider.resolveText(urlRequest, "category");

                if (resolved == null) {
                    resolved =
                            actionProvider.resolveText(urlRequest, "sourceid");

                    if (resolved == null) {
                        resolved =
                                actionProvider.resolveText(urlRequest, "sourceId");
                    }
                }

                String resolvedValue = resolved != null ? resolved : "";
                actionValue = resolvedValue;

            } else if (playlistRequest instanceof Playlist.Request.AsyncPersonal) {

                actionValue = userId;

            } else if (playlistRequest instanceof Playlist.Request.FromBurstId ||
                    playlistRequest instanceof Playlist.Request.Favorites ||
                    playlistRequest instanceof Playlist.Request.FromBurstIds ||
                    playlistRequest instanceof Playlist.Request.RecentlyPlayed) {

                // Burst-based requests report the current burst's id as the value.
                actionValue = burstId;

            } else if (playlistRequest instanceof Playlist.Request.UserGenerated) {

                actionValue =
                        ((Playlist.Request.UserGenerated) playlistRequest).userGeneratedId;

            } else if (playlistRequest instanceof Playlist.Request.Source) {

                actionValue =
                        ((Playlist.Request.Source) playlistRequest).sourceKey;

            } else if (playlistRequest instanceof Playlist.Request.Account) {

                actionValue =
                        ((Playlist.Request.Account) playlistRequest).accountId;

            } else if (playlistRequest instanceof Playlist.Request.WeatherTraffic) {

                actionValue = "weathertrafic";

            } else {

                // Only EmptyRequest may reach this point; its value is the playlist's own query
                // string.
                if (!(playlistRequest instanceof Playlist.Request.EmptyRequest)) {
                    throw new NoWhenBranchMatchedException();
                }

                actionValue = query;
            }

            playerEventAction =
                    new PlayerEvent.Action(
                            actionType,
                            actionValue
                    );
        }

        if (playerEventReporter.extraEventDataProvider.getCategory() != null) {
            throw null;
        }

        // calculateOffsetSeconds runs twice with identical inputs to fill two arguments, and
        // playerSessionId is also passed in two positions. The boolean argument is true only when
        // the burst has a streamUri; without a burst the burst id, playlist id and both offsets
        // are null.
        return new PlayerEvent(
                userId,
                currentBurstId,
                playerType,
                appVersion,
                timestamp,
                screenSize,
                playlistTitle,
                appKey,
                appSessionId,
                duration,
                playerSessionId,
                playerStatus,
                currentBurst != null ? currentBurst.playlistId : null,
                requestId,
                currentBurst != null ? playerEventReporter.calculateOffsetSeconds(
                        currentBurst,
                        playbackPosition,
                        mediaState,
                        currentMediaUrl
                ) : null,
                advertisementEvent,
                currentBurst != null && currentBurst.streamUri != null,
                currentBurst != null ? playerEventReporter.calculateOffsetSeconds(
                        currentBurst,
                        playbackPosition,
                        mediaState,
                        currentMediaUrl
                ) : null,
                playerSessionId,
                null,
                playerEventAction,
                null,
                buttonTitle,
                buttonType
        );
    }

    /**
     * Input type for doWork; the two concrete kinds defined here are PlayerEventEntry for
     * analytics events and AdEventEntry for ad events, and doWork throws for any other subclass.
     */
    public abstract static class PlayerEventItem {

        public PlayerEventItem() {
        }

        /**
         * Subclasses call super(null), which selects this overload; the marker is ignored and it
         * chains to the no-argument constructor.
         */
        public PlayerEventItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public static final class PlayerEventEntry extends PlayerEventItem {

            /**
             * doWork dispatches on this event's runtime type to pick the name and builder
             * arguments.
             */
            public final AnalyticsEvent event;

            public PlayerEventEntry(AnalyticsEvent event) {

                super(null);

                this.event = event;
            }

            /**
             * Value equality on the wrapped event, null-aware through Intrinsics.areEqual;
             * hashCode uses the event's hash or 0, so equal entries hash alike.
             */
            @Override
            public boolean equals(Object obj) {

                if (this != obj) {
                    if (obj instanceof PlayerEventItem.PlayerEventEntry) {

                        PlayerEventItem.PlayerEventEntry other =
                                (PlayerEventItem.PlayerEventEntry) obj;

                        if (Intrinsics.areEqual(event, other.event)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                AnalyticsEvent event = this.event;
                return event != null ? event.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "PlayerEvent(event=" + event + ")";
            }
        }

        public static final class AdEventEntry extends PlayerEventItem {

            /**
             * The entry carries its own playback context, which doWork passes field by field to
             * createEventData.
             */
            public final AdvertisementEvent advertisementEvent;
            public final long playbackPosition;
            public final Playlist currentPlaylist;
            public final Burst currentBurst;
            public final boolean isPlaying;
            public final String currentMediaUrl;
            public final Long currentMediaDuration;

            public AdEventEntry(
                    AdvertisementEvent advertisementEvent,
                    long playbackPosition,
                    Playlist currentPlaylist,
                    Burst currentBurst,
                    boolean isPlaying,
                    String currentMediaUrl,
                    Long currentMediaDuration
            ) {

                super(null);

                this.advertisementEvent = advertisementEvent;
                this.playbackPosition = playbackPosition;
                this.currentPlaylist = currentPlaylist;
                this.currentBurst = currentBurst;
                this.isPlaying = isPlaying;
                this.currentMediaUrl = currentMediaUrl;
                this.currentMediaDuration = currentMediaDuration;
            }

            /**
             * All seven fields must match: playbackPosition and isPlaying with ==, the rest
             * through null-aware areEqual.
             */
            @Override
            public boolean equals(Object obj) {

                if (this != obj) {

                    if (obj instanceof PlayerEventItem.AdEventEntry) {

                        PlayerEventItem.AdEventEntry other =
                                (PlayerEventItem.AdEventEntry) obj;

                        if (Intrinsics.areEqual(advertisementEvent, other.advertisementEvent) &&
                                playbackPosition == other.playbackPosition &&
                                Intrinsics.areEqual(currentPlaylist, other.currentPlaylist) &&
                                Intrinsics.areEqual(currentBurst, other.currentBurst) &&
                                isPlaying == other.isPlaying &&
                                Intrinsics.areEqual(currentMediaUrl, other.currentMediaUrl) &&
                                Intrinsics.areEqual(currentMediaDuration, other.currentMediaDuration)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Starts from the ad event's hash and, for each further field, multiplies by 31 and
             * adds that field's hash. The long is folded to an int as (int)(x ^ x >>> 32), the
             * same as Long.hashCode; the boolean counts as 1 or 0 and each null as 0.
             */
            @Override
            public int hashCode() {

                AdvertisementEvent advertisementEvent =
                        this.advertisementEvent;

                int hash =
                        (advertisementEvent != null ?
                                advertisementEvent.hashCode() :
                                0) * 31;

                long position =
                        playbackPosition;

                Playlist playlist =
                        currentPlaylist;

                int hash2 =
                        ((hash + ((int) (position ^ position >>> 32))) * 31) +
                                (playlist != null ? playlist.hashCode() : 0);

                hash2 *= 31;
                Burst burst = currentBurst;
                hash2 += burst != null ? burst.hashCode() : 0;

                hash2 *= 31;
                boolean bool = isPlaying;
                hash2 += bool ? 1 : 0;

                hash2 *= 31;
                String mediaUrl = currentMediaUrl;
                hash2 += mediaUrl != null ? mediaUrl.hashCode() : 0;

                hash2 *= 31;
                Long duration = currentMediaDuration;
                hash2 += duration != null ? duration.hashCode() : 0;

                return hash2;
            }

            /**
             * The position is labelled currentPlayBackPosition here, not by its field name.
             */
            @Override
            public String toString() {
                return "AdEvent(" +
                        "advertisementEvent=" + advertisementEvent +
                        ", currentPlayBackPosition=" + playbackPosition +
                        ", currentPlaylist=" + currentPlaylist +
                        ", currentBurst=" + currentBurst +
                        ", isPlaying=" + isPlaying +
                        ", currentMediaUrl=" + currentMediaUrl +
                        ", currentMediaDuration=" + currentMediaDuration +
                        ")";
            }
        }
    }
}
