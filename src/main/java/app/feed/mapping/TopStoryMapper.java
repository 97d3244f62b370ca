/*
 * Converts one top-story response into a playback state. An async response short-circuits to an
 * Async state carrying the query id. Otherwise every burst becomes a Burst, and the list is
 * wrapped in a Finished playlist with the query text, request, session id, done flag and matched
 * list type. Per-burst work uses collaborators reached through the repository's mapper wrapper:
 * the stream URL creator and its intro flags build stream and promote URLs, and the placeholder
 * provider, source mapper, app configuration and error handler supply images, source, search link
 * and window errors.
 */
package app.feed.mapping;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.norvinia.data.network.models.AdDataResponse;
import com.norvinia.data.network.models.BurstsResponse;
import com.norvinia.data.network.models.CtaDataResponse;
import com.norvinia.data.network.models.PromoteResponse;
import com.norvinia.data.network.models.TopStoryResponse;

import app.analytics.event.AppConfiguration;
import app.analytics.event.Burst;
import app.analytics.event.BurstColor;
import app.analytics.event.BurstSource;
import app.analytics.event.CtaData;
import app.analytics.event.ImageSource;
import app.analytics.event.PlaybackState;
import app.analytics.event.PlaybackWindow;
import app.analytics.event.Playlist;
import app.burst.mapping.BurstMapper;
import app.burst.mapping.BurstMapperWrapper;
import app.burst.mapping.StreamUrlCreator;
import app.domain.extensions.ZonedDateTimeUtils;
import app.interest.impl.ErrorHandler;
import app.interest.impl.Mapper;
import app.util.AppExtensionsKt;

import okhttp3.HttpUrl;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Maps the backend [TopStoryResponse] to a [PlaybackState].
 */
public final class TopStoryMapper<F, T> implements Mapper<TopStoryResponse, PlaybackState> {
    /**
     * Supplies the BurstMapperWrapper, read from its topStoryResponseToPlaylist field on each map
     * call.
     */
    public final PlaylistRetrofitRepository repository;
    /**
     * The request is copied into the resulting state and also shapes stream URLs: it feeds the
     * topic parameter and decides whether an intro marker is carried over.
     */
    public final Playlist.Request request;
    public final String playerSessionId;

    public TopStoryMapper(PlaylistRetrofitRepository playlistRetrofitRepository, Playlist.Request request, String playerSessionId) {
        this.repository = playlistRetrofitRepository;
        this.request = request;
        this.playerSessionId = playerSessionId;
    }

    @Override
    public PlaybackState map(TopStoryResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        BurstMapperWrapper burstMapperWrapper = this.repository.topStoryResponseToPlaylist;
        Playlist.Request request = this.request;
        String sessionId = this.playerSessionId;
        Objects.requireNonNull(burstMapperWrapper);
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(sessionId, "playerSessionId");
        String type = from.getType();
        // The hash comparison is only a quick prefilter and the equals call decides. A type of
        // exactly async (case-sensitive) yields an Async state, and no bursts are mapped.
        if (type != null && type.hashCode() == 93127292 && type.equals("async")) {
            return new PlaybackState.Async(from.getQueryID(), request, sessionId);
        }
        // A missing actual query becomes an empty string, so the playlist query text is never
        // null.
        String actualQuery = from.getActualQuery();
        if (actualQuery == null) {
            actualQuery = "";
        }
        // A null burst list yields an empty playlist instead of an error.
        List<BurstsResponse> bursts = from.getBursts();
        List burstList;
        if (bursts != null) {
            ArrayList<Burst> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bursts, 10));
            for (BurstsResponse burstsResponse : bursts) {
                BurstMapper burstMapper = burstMapperWrapper.burstMapper;
                long queryID = from.getQueryID();
                String burstId = burstsResponse.getBurstId();
                String title = burstsResponse.getTitle();
                // The ISO creation date must parse: a null result makes checkNotNull throw, which
                // aborts the whole mapping. The instant is then moved to the device's default time
                // zone.
                ZonedDateTime creationDate = ZonedDateTimeUtils.toZonedDateTime(burstsResponse.getCreationDateISO());
                Intrinsics.checkNotNull(creationDate);
                ZonedDateTime localCreationDate = creationDate.withZoneSameInstant(ZoneId.systemDefault());
                String sourceName = burstsResponse.getSource().getSourceName();
                double duration = burstsResponse.getDuration();
                double durationSeconds = burstsResponse.getDuration();
                double millisPerSecond = 1000;
                // Seconds become whole milliseconds by truncation, so 12.3456 s gives 12345 ms.
                long durationMillis = (long) (durationSeconds * millisPerSecond);
                String showName = burstsResponse.getSource().getShowName();

                StreamUrlCreator streamUrlCreator = burstMapper.streamUrlCreator;
                String streamUrl;
                // The stream URL takes one of three forms. It is null when the response has none.
                // It is used untouched when all three intro flags are off. Otherwise it is rebuilt
                // from a fixed template keyed by burst id, so the original's query parameters are
                // dropped except for an intro marker copied below.
                if (burstsResponse.getContentURLs().getStreamURL() == null) {
                    streamUrl = null;
                } else if (!(Boolean) streamUrlCreator.introPreferences.isRepeatEnabled().getValue()
                        && !(Boolean) streamUrlCreator.introPreferences.isAutoPlayEnabled().getValue()
                        && !(Boolean) streamUrlCreator.introPreferences.isShuffleEnabled().getValue()) {
                    streamUrl = burstsResponse.getContentURLs().getStreamURL();
                } else {
                    HttpUrl.Builder streamUrlBuilder = HttpUrl.get(StringsKt.replace("https://stream.api.example/audio/stream/<<BURST_ID>>.m3u8", "<<BURST_ID>>",
                            burstsResponse.getBurstId(), false)).newBuilder();
                    // Each intro flag gates one parameter: autoplay adds the show-name parameter,
                    // repeat adds tp-title, and shuffle adds the topic parameter, which also
                    // depends on the request.
                    streamUrlCreator.addIfEnabled(streamUrlBuilder, (Boolean) streamUrlCreator.introPreferences.isAutoPlayEnabled().getValue(),
                            streamUrlCreator.showNameParam(burstsResponse));
                    streamUrlCreator.addIfEnabled(streamUrlBuilder, (Boolean) streamUrlCreator.introPreferences.isRepeatEnabled().getValue(),
                            "tp-title");
                    streamUrlCreator.addIfEnabled(streamUrlBuilder, (Boolean) streamUrlCreator.introPreferences.isShuffleEnabled().getValue(),
                            streamUrlCreator.topicParam(request, burstsResponse));
                    // The intro marker from the original URL is carried over only for
                    // AsyncPersonal requests.
                    boolean isIntroRequest = request instanceof Playlist.Request.AsyncPersonal;
                    String originalStreamUrl = burstsResponse.getContentURLs().getStreamURL();
                    String introParam;
                    if (originalStreamUrl != null) {
                        // 66 = CASE_INSENSITIVE | UNICODE_CASE
                        Pattern pattern = Pattern.compile("(p-Intro_)+[^&]*", 66);
                        java.util.regex.Matcher matchResult = pattern.matcher(originalStreamUrl);
                        // Takes the first run of p-Intro_ prefixes plus everything up to the next
                        // ampersand, ignoring case. For a stream URL containing
                        // ?a=1&p-Intro_news&b=2, the carried value is p-Intro_news.
                        if (matchResult.find()) {
                            introParam = matchResult.group();
                        } else {
                            introParam = null;
                        }
                    } else {
                        introParam = null;
                    }
                    streamUrlCreator.addIfEnabled(streamUrlBuilder, isIntroRequest, introParam);
                    PromoteResponse adPromote = burstsResponse.getPromote();
                    AdDataResponse adData;
                    String adId;
                    if (adPromote != null && (adData = adPromote.getAdData()) != null) {
                        adId = adData.getId();
                    } else {
                        adId = null;
                    }
                    // The ad parameter, ap- followed by the ad id, is added only when the promote
                    // block has ad data with a non-null id.
                    boolean hasAd = adId != null;
                    PromoteResponse adPromoteAgain = burstsResponse.getPromote();
                    AdDataResponse adDataAgain;
                    String adIdAgain;
                    String adParam;
                    if (adPromoteAgain != null && (adDataAgain = adPromoteAgain.getAdData()) != null
                            && (adIdAgain = adDataAgain.getId()) != null) {
                        adParam = "ap-" + adIdAgain;
                    } else {
                        adParam = null;
                    }
                    streamUrlCreator.addIfEnabled(streamUrlBuilder, hasAd, adParam);
                    streamUrl = streamUrlBuilder.build().toString();
                }

                String audioURL = burstsResponse.getContentURLs().getAudioURL();
                String category = burstsResponse.getCategory();
                List<String> imageUrls = burstsResponse.getContentURLs().getImageURL();
                // Images are tried in a fixed order: the fourth image URL, then the first, then a
                // placeholder. listOfNotNull drops missing entries, so a burst with two image URLs
                // ends up with the first image followed by the placeholder.
                ArrayList<ImageSource.Remote> images = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imageUrls, 10));
                for (String imageUrl : imageUrls) {
                    images.add(new ImageSource.Remote(imageUrl));
                }
                ImageSource.Remote[] imageCandidates = new ImageSource.Remote[3];
                imageCandidates[0] = kotlin.collections.CollectionsKt.getOrNull(images, 3);
                imageCandidates[1] = kotlin.collections.CollectionsKt.getOrNull(images, 0);
                // The placeholder list must not be empty, because its size is used as a modulus
                // below. The same burst id always selects the same placeholder.
                List<ImageSource.Remote> placeholders = burstMapper.placeholderProvider.getPlaceholders();
                // Fall back to a placeholder picked by the burst id
                imageCandidates[2] = kotlin.collections.CollectionsKt.getOrNull(placeholders, Math.abs(burstsResponse.getBurstId().hashCode()) % placeholders.size());
                List<ImageSource.Remote> imageSources = kotlin.collections.CollectionsKt.listOfNotNull(imageCandidates);
                List<String> originalImageUrls = burstsResponse.getContentURLs().getImageURL();
                BurstSource burstSource = burstMapper.sourceMapper.map(burstsResponse.getSource());

                // The search site URL must be a valid HTTP or HTTPS URL, since HttpUrl.get throws
                // IllegalArgumentException otherwise. utm_source is then added from the app
                // configuration through addQueryParamIfAbsent.
                HttpUrl.Builder searchUrlBuilder = HttpUrl.get(burstsResponse.getContentURLs().getSearchSiteURL()).newBuilder();
                AppConfiguration appConfiguration = burstMapper.appConfiguration;
                AppExtensionsKt.addQueryParamIfAbsent(searchUrlBuilder, "utm_source", appConfiguration.utmSource);
                String searchSiteUrl = searchUrlBuilder.build().toString();

                String colorKey = burstsResponse.getBurstId();
                BurstColor[] colors = BurstColor.values();
                int colorHash = Math.abs(colorKey.hashCode());
                BurstColor.values();
                // The color comes from the burst id hash modulo 16, so a burst keeps the same
                // color across mappings. BurstColor needs at least 16 constants for this index to
                // stay in range.
                BurstColor color = colors[colorHash % 16];
                List entities = burstsResponse.getEntities();
                // Missing entities become an empty list.
                if (entities == null) {
                    entities = kotlin.collections.CollectionsKt.emptyList();
                }
                List<String> network = burstsResponse.getSource().getNetwork();
                // Only the first network name is kept. A null or empty network list gives null.
                String networkName = network != null ? kotlin.collections.CollectionsKt.firstOrNull(network) : null;

                PlaybackWindow playbackWindow;
                if (burstsResponse.getAudioData() != null) {
                    // A window is built only when the suggested in point is strictly before the
                    // out point, with both converted from seconds to milliseconds; for example,
                    // 1.5 and 30.25 give 1500 and 30250. Otherwise the error handler receives the
                    // query id, burst id and both values, and the burst gets no window.
                    if (!(burstsResponse.getAudioData().getSuggestedIn() >= burstsResponse.getAudioData().getSuggestedOut())) {
                        long inMillis = (long) (burstsResponse.getAudioData().getSuggestedIn() * millisPerSecond);
                        long outMillis = (long) (burstsResponse.getAudioData().getSuggestedOut() * millisPerSecond);
                        playbackWindow = new PlaybackWindow(inMillis, outMillis);
                    } else {
                        ErrorHandler errorHandler = burstMapper.errorHandler;
                        String message = new StringBuilder("Illegal audioData. PID: ").append(queryID).append(", BurstID: ")
                                .append(burstsResponse.getBurstId()).append(" in: ")
                                .append(burstsResponse.getAudioData().getSuggestedIn()).append(" out: ")
                                .append(burstsResponse.getAudioData().getSuggestedOut()).toString();
                        errorHandler.onError(new IllegalStateException(message));
                        playbackWindow = null;
                    }
                } else {
                    playbackWindow = null;
                }

                StreamUrlCreator promoteUrlCreator = burstMapper.streamUrlCreator;
                PromoteResponse promote = burstsResponse.getPromote();
                String promoteUrl;
                String userId;
                String promoteLink;
                // A promote link needs a promote block with a URL and a known user id. If any of
                // these is missing, the link is null.
                if (promote != null && (promoteUrl = promote.getUrl()) != null && (userId = promoteUrlCreator.userStore.getUserId()) != null) {
                    HttpUrl.Builder promoteUrlBuilder = HttpUrl.get(promoteUrl).newBuilder();
                    // userId is added unless the URL already contains that text anywhere, matched
                    // case-sensitively. The category follows when present, then the same three
                    // intro-flag parameters used for stream URLs.
                    if (!StringsKt.contains(promoteUrl, "userId", false)) {
                        promoteUrlBuilder.addQueryParameter("userId", userId);
                    }
                    String promoteCategory = burstsResponse.getCategory();
                    if (promoteCategory != null) {
                        promoteUrlBuilder.addQueryParameter("category", promoteCategory);
                    }
                    promoteUrlCreator.addIfEnabled(promoteUrlBuilder, (Boolean) promoteUrlCreator.introPreferences.isAutoPlayEnabled().getValue(),
                            promoteUrlCreator.showNameParam(burstsResponse));
                    promoteUrlCreator.addIfEnabled(promoteUrlBuilder, (Boolean) promoteUrlCreator.introPreferences.isRepeatEnabled().getValue(),
                            "tp-title");
                    promoteUrlCreator.addIfEnabled(promoteUrlBuilder, (Boolean) promoteUrlCreator.introPreferences.isShuffleEnabled().getValue(),
                            promoteUrlCreator.topicParam(request, burstsResponse));
                    promoteLink = promoteUrlBuilder.build().toString();
                } else {
                    promoteLink = null;
                }

                PromoteResponse ctaPromote = burstsResponse.getPromote();
                CtaDataResponse ctaData;
                CtaData cta;
                // A call-to-action is created only when the promote block carries CTA data. Its
                // button text and URL are passed through as given.
                if (ctaPromote != null && (ctaData = ctaPromote.getCtaData()) != null) {
                    String buttonText = ctaData.getButtonText();
                    String ctaUrl = ctaData.getURL();
                    cta = new CtaData(buttonText, ctaUrl);
                } else {
                    cta = null;
                }
                arrayList.add(new Burst(burstId, title, localCreationDate, duration, false, durationMillis, sourceName, category, queryID,
                        showName, streamUrl, audioURL, imageSources, originalImageUrls, burstSource, searchSiteUrl, color, entities,
                        networkName, playbackWindow, promoteLink, null, cta));
            }
            burstList = arrayList;
        } else {
            burstList = kotlin.collections.CollectionsKt.emptyList();
        }
        // The playlist counts as done only when the message is exactly DONE; areEqual also copes
        // with a null message.
        boolean isDone = Intrinsics.areEqual(from.getMessage(), "DONE");
        String intent = from.getIntent();
        Playlist.ListType playlistIntent;
        findIntent:
        {
            // The intent is matched against ListType names ignoring case, but only the first two
            // constants are compared. No match, or a null intent, leaves the list type null.
            if (intent != null) {
                Playlist.ListType[] intents = Playlist.ListType.values();
                for (int index = 0; index < 2; index++) {
                    playlistIntent = intents[index];
                    if (StringsKt.equals(playlistIntent.name(), intent, true)) {
                        break findIntent;
                    }
                }
            }
            playlistIntent = null;
        }
        Playlist playlist = new Playlist(actualQuery, burstList, request, sessionId, isDone, playlistIntent);
        return new PlaybackState.Finished(playlist);
    }
}
