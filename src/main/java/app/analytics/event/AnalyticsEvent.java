/*
 * Models each analytics event the app reports as an immutable value with a name, an ordered list
 * of string key/value pairs and at most one named list of strings, which callers read through
 * getName, getParams and getListParam. Most subclasses build their name and pairs once in the
 * constructor from the arguments they are given. UserEvent subclasses instead draw their pairs and
 * list from lazily computed values rooted in an EventPayload snapshot. PlayerStarted and
 * PlayerScreenView turn a Playlist.Request into a display value and a category label through the
 * valueOf and categoryOf helpers on the base class. Most subclasses define equals, hashCode and
 * toString over their constructor arguments only, so derived names and pairs never take part in
 * comparison.
 */
package app.analytics.event;

import app.interest.impl.ItemActionsView;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Abstract root of the event family. Its only constructor takes a DefaultConstructorMarker that it
 * ignores, and every subclass shown passes null to it. The two helpers at the bottom are instance
 * methods, so a subclass constructor can call them once super(null) has returned, which is how the
 * player events derive their value and category pairs.
 */
public abstract class AnalyticsEvent {

    /**
     * The event name as reported. Most subclasses fix it in a constructor field. SimpleEvent
     * copies it from its enum, UserInteraction derives it from a MediaState, and FirstAppOpen,
     * CampaignReceived, ReferrerReceived, SearchOpened and ScrollPosition return a string literal
     * on every call.
     */
    public abstract String getName();

    /**
     * Ordered string pairs. Subclasses that build this with listOf keep a pair even when its
     * second value is null, so a null constructor argument reaches callers as a pair holding null.
     * The subclasses that use listOfNotNull drop only list elements that are themselves null,
     * never pairs whose value is null.
     */
    public abstract List<Pair<String, String>> getParams();

    /**
     * One key with a list of strings, or null. TopicsSelected, SpecialFeaturesSelected,
     * KeywordsSelected, the three Home-scroll events and OnboardingFinished always return a pair,
     * though the list inside may be null. UserEvent returns whatever its lazy initializer
     * produced, and every other subclass returns null.
     */
    public abstract Pair<String, List<String>> getListParam();

    /**
     * Reported when playback begins. Value and category are resolved from the request once, in the
     * constructor, so later changes to the request's state do not change what this event reports.
     * The pairs are sent in the order mode, player session id, screen, value, category.
     */
    public static final class PlayerStarted extends AnalyticsEvent {
        public final String mode;
        public final NavDestination screen;
        public final Playlist.Request playRequest;
        public final String playerSessionId;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public PlayerStarted(String mode, NavDestination screen, Playlist.Request playRequest, String playerSessionId) {
            super(null);
            this.mode = mode;
            this.screen = screen;
            this.playRequest = playRequest;
            this.playerSessionId = playerSessionId;
            // Constant for every instance, which is why equals and hashCode leave it out.
            eventName = "Player started";
            // screen must be non-null because its label is read directly. A null playRequest makes
            // valueOf fall through to request.title and throw NullPointerException. valueOf runs
            // before categoryOf, so a request type that categoryOf does not list throws
            // NoWhenBranchMatchedException only after valueOf has succeeded. Example: a Search
            // request with query "jazz" gives value "jazz" and category "Search input".
            params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("player session id", playerSessionId), new Pair<>("screen", screen.label), new Pair<>("value", valueOf(playRequest)), new Pair<>("category", categoryOf(playRequest)));
        }

        @Override
        public String getName() {
            return eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return params;
        }

        /**
         * Compares only the four constructor inputs, in the same order hashCode folds them.
         * eventName is constant and params is computed from these inputs, so neither is compared.
         * Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals on the
         * left value.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PlayerStarted) {
                    PlayerStarted playerStarted = (PlayerStarted) other;
                    if (!(Intrinsics.areEqual(this.mode, playerStarted.mode) && Intrinsics.areEqual(this.screen, playerStarted.screen) && Intrinsics.areEqual(this.playRequest, playerStarted.playRequest) && Intrinsics.areEqual(this.playerSessionId, playerStarted.playerSessionId))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Folds each field with a multiplier of 31, counting null as 0. With mode "a" (hash 97)
         * and the other three fields null, the steps are 97*31 = 3007, 3007*31 = 93217, 93217*31 =
         * 2889727, plus 0, giving 2889727. Larger string hashes overflow int and wrap, which does
         * not affect the equals/hashCode agreement.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            result = (result + (this.screen != null ? this.screen.hashCode() : 0)) * 31;
            result = (result + (this.playRequest != null ? this.playRequest.hashCode() : 0)) * 31;
            return result + (this.playerSessionId != null ? this.playerSessionId.hashCode() : 0);
        }

        /**
         * Prints the raw constructor fields, not the derived pairs. screen and playRequest appear
         * through their own toString.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PlayerStarted(mode=");
            sb.append(this.mode);
            sb.append(", screen=");
            sb.append(this.screen);
            sb.append(", playRequest=");
            sb.append(this.playRequest);
            sb.append(", playerSessionId=");
            sb.append(this.playerSessionId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries only the player mode. The single pair is built once, and equality, hashing and
     * printing all rest on that one string.
     */
    public static final class PlayerMinimized extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public PlayerMinimized(String mode) {
            super(null);
            this.mode = mode;
            eventName = "Player minimized";
            params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PlayerMinimized) {
                    if (!Intrinsics.areEqual(this.mode, ((PlayerMinimized) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Equals the mode string's own hash, so mode "a" gives 97 and a null mode gives 0.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PlayerMinimized(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Like PlayerStarted, but it has no screen pair and adds how the player was opened. The pairs
     * are sent in the order mode, player session id, value, category, open by.
     */
    public static final class PlayerScreenView extends AnalyticsEvent {
        public final String mode;
        public final Playlist.Request playRequest;
        public final PlayerOpenBy openBy;
        public final String playerSessionId;
        public final String eventName;
        public final List<Pair<String, String>> params;

        /**
         * Maps each way of opening the player to the lowercase label sent under "open by". The
         * constant name itself is never sent, so renaming a constant leaves reported values
         * unchanged, while editing a label string changes them.
         */
        public static enum PlayerOpenBy {
            MiniPlayerTap("mini player tap"),
            AutoOpen("auto open");
            
            public final String eventName;

            private PlayerOpenBy(String eventName) {
                this.eventName = eventName;
            }
        }

        public PlayerScreenView(String mode, Playlist.Request playRequest, PlayerOpenBy openBy, String playerSessionId) {
            super(null);
            this.mode = mode;
            this.playRequest = playRequest;
            this.openBy = openBy;
            this.playerSessionId = playerSessionId;
            this.eventName = "Player screen view";
            // openBy must be non-null because its label is read here. playRequest goes through the
            // same valueOf-then-categoryOf path as PlayerStarted, with the same
            // NullPointerException and NoWhenBranchMatchedException cases. Example: opened by
            // AutoOpen, the last pair is ("open by", "auto open").
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("player session id", playerSessionId), new Pair<>("value", valueOf(playRequest)), new Pair<>("category", categoryOf(playRequest)), new Pair<>("open by", openBy.eventName));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PlayerScreenView) {
                    PlayerScreenView playerScreenView = (PlayerScreenView) other;
                    // The enum field is compared through areEqual, which for enum constants
                    // amounts to identity, since each constant is a single instance.
                    if (!(Intrinsics.areEqual(this.mode, playerScreenView.mode) && Intrinsics.areEqual(this.playRequest, playerScreenView.playRequest) && Intrinsics.areEqual(this.openBy, playerScreenView.openBy) && Intrinsics.areEqual(this.playerSessionId, playerScreenView.playerSessionId))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Enum hashCode is the identity hash, so an event holding openBy hashes differently from
         * one JVM run to the next. It stays stable within a run, which is all that hash-based
         * collections need.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            result = (result + (this.playRequest != null ? this.playRequest.hashCode() : 0)) * 31;
            result = (result + (this.openBy != null ? this.openBy.hashCode() : 0)) * 31;
            return result + (this.playerSessionId != null ? this.playerSessionId.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PlayerScreenView(mode=");
            sb.append(this.mode);
            sb.append(", playRequest=");
            sb.append(this.playRequest);
            sb.append(", openBy=");
            sb.append(this.openBy);
            sb.append(", playerSessionId=");
            sb.append(this.playerSessionId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Groups the two voice-input events so that both inherit getListParam returning null. Each
     * subclass still supplies its own name and pairs.
     */
    public static abstract class VoiceInput extends AnalyticsEvent {

        public static final class VoiceInputAccepted extends VoiceInput {
            public final String mode;
            public final NavDestination screen;
            public final String query;
            public final String eventName;
            public final List<Pair<String, String>> params;

            /**
             * A recognised voice query was accepted. The pairs are mode, screen and value, with
             * the query sent as is under "value".
             */
            public VoiceInputAccepted(String mode, NavDestination screen, String query) {
                super(null);
                this.mode = mode;
                this.screen = screen;
                this.query = query;
                this.eventName = "Voice input accepted";
                // screen must be non-null because its label is read. The query is not checked, so
                // a null query yields the pair ("value", null) rather than dropping the pair.
                this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("screen", screen.label), new Pair<>("value", query));
            }

            @Override
            public String getName() {
                return this.eventName;
            }

            @Override
            public List<Pair<String, String>> getParams() {
                return this.params;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof VoiceInputAccepted) {
                        VoiceInputAccepted voiceInputAccepted = (VoiceInputAccepted) other;
                        if (!(Intrinsics.areEqual(this.mode, voiceInputAccepted.mode) && Intrinsics.areEqual(this.screen, voiceInputAccepted.screen) && Intrinsics.areEqual(this.query, voiceInputAccepted.query))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            /**
             * For mode "a", screen null and query null: 97*31 = 3007, then (3007+0)*31 = 93217,
             * then + 0, giving 93217.
             */
            public int hashCode() {
                int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
                result = (result + (this.screen != null ? this.screen.hashCode() : 0)) * 31;
                return result + (this.query != null ? this.query.hashCode() : 0);
            }

            /**
             * Prints under the short prefix "Accepted(", not the full class name, so log lines do
             * not show the VoiceInput grouping.
             */
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Accepted(mode=");
                sb.append(this.mode);
                sb.append(", screen=");
                sb.append(this.screen);
                sb.append(", query=");
                sb.append(this.query);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Voice capture started. It carries mode and screen but no query yet.
         */
        public static final class VoiceInputInitiated extends VoiceInput {
            public final String mode;
            public final NavDestination screen;
            public final String eventName;
            public final List<Pair<String, String>> params;

            public VoiceInputInitiated(String mode, NavDestination screen) {
                super(null);
                this.mode = mode;
                this.screen = screen;
                this.eventName = "Voice input initiated";
                // screen.label is read here, so a null screen throws during construction, before
                // the event can be reported.
                this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("screen", screen.label));
            }

            @Override
            public String getName() {
                return this.eventName;
            }

            @Override
            public List<Pair<String, String>> getParams() {
                return this.params;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof VoiceInputInitiated) {
                        VoiceInputInitiated voiceInputInitiated = (VoiceInputInitiated) other;
                        if (!(Intrinsics.areEqual(this.mode, voiceInputInitiated.mode) && Intrinsics.areEqual(this.screen, voiceInputInitiated.screen))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Two-field fold. With both fields null the result is 0*31 + 0 = 0.
             */
            public int hashCode() {
                int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
                return result + (this.screen != null ? this.screen.hashCode() : 0);
            }

            /**
             * Uses the short prefix "Initiated(", matching the naming of the accepted event.
             */
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Initiated(mode=");
                sb.append(this.mode);
                sb.append(", screen=");
                sb.append(this.screen);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Ignores the marker and forwards null to the base constructor. It is the only
         * constructor, so both nested subclasses reach it through super(null).
         */
        public VoiceInput(DefaultConstructorMarker marker) {
            super(null);
        }

        /**
         * The shared implementation for both voice subclasses; neither one overrides it.
         */
        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }
    }

    /**
     * The search screen was shown. Its only pair is the mode.
     */
    public static final class SearchScreenView extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public SearchScreenView(String mode) {
            super(null);
            this.mode = mode;
            this.eventName = "Search screen view";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SearchScreenView) {
                    if (!Intrinsics.areEqual(this.mode, ((SearchScreenView) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Hash is the mode string's hash, or 0 for null.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SearchScreenView(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Records opening, closing or submitting the search field, with the action sent under "value".
     */
    public static final class SearchInteraction extends AnalyticsEvent {
        public final String mode;
        public final SearchInteractionType interaction;
        public final String eventName;
        public final List<Pair<String, String>> params;

        /**
         * The label strings are what gets reported. TopicSearchInteraction declares a separate
         * enum with the same labels, but the constants of the two types never compare equal.
         */
        public static enum SearchInteractionType {
            Open("open"),
            Close("close"),
            Search("search");
            
            public final String eventName;

            private SearchInteractionType(String eventName) {
                this.eventName = eventName;
            }
        }

        public SearchInteraction(String mode, SearchInteractionType interaction) {
            super(null);
            this.mode = mode;
            this.interaction = interaction;
            this.eventName = "Search interaction";
            // interaction must be non-null because its label is read. Example: Search gives the
            // pairs ("mode", m) and ("value", "search").
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("value", interaction.eventName));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SearchInteraction) {
                    SearchInteraction searchInteraction = (SearchInteraction) other;
                    // Written as an early false on the first mismatch. This has the same meaning
                    // as the conjunction used in the other equals methods.
                    if (!Intrinsics.areEqual(this.mode, searchInteraction.mode) || !Intrinsics.areEqual(this.interaction, searchInteraction.interaction)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            return result + (this.interaction != null ? this.interaction.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SearchInteraction(mode=");
            sb.append(this.mode);
            sb.append(", interaction=");
            sb.append(this.interaction);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Outcome of a search: whether anything was found, plus the query when one is known.
     */
    public static final class SearchResult extends AnalyticsEvent {
        public final String mode;
        public final boolean isResult;
        public final String query;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public SearchResult(String mode, boolean isResult, String query) {
            super(null);
            this.mode = mode;
            this.isResult = isResult;
            this.query = query;
            this.eventName = "Search result";
            // listOfNotNull drops only the third element when the query is null. Example: mode
            // "m", isResult false, query null gives [("mode","m"),("result","false")]. With query
            // "jazz", a third pair ("value","jazz") is added. String.valueOf renders the boolean
            // as "true" or "false".
            this.params = CollectionsKt.listOfNotNull(new Pair<String, String>("mode", mode), new Pair<String, String>("result", String.valueOf(isResult)), query != null ? new Pair<String, String>("value", query) : null);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SearchResult) {
                    SearchResult searchResult = (SearchResult) other;
                    // The boolean is compared with ==, and the strings through areEqual, so a null
                    // query equals only another null query.
                    if (!(Intrinsics.areEqual(this.mode, searchResult.mode) && this.isResult == searchResult.isResult && Intrinsics.areEqual(this.query, searchResult.query))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * A boolean contributes 1 or 0. For mode "a", isResult true and query null: 97*31 = 3007,
         * then (3007+1)*31 = 93248, then + 0, giving 93248.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            result = (result + (this.isResult ? 1 : 0)) * 31;
            return result + (this.query != null ? this.query.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SearchResult(mode=");
            sb.append(this.mode);
            sb.append(", isResult=");
            sb.append(this.isResult);
            sb.append(", query=");
            sb.append(this.query);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The My Topics screen was shown. Mode is the only pair.
     */
    public static final class MyTopicsScreenView extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public MyTopicsScreenView(String mode) {
            super(null);
            this.mode = mode;
            this.eventName = "My Topics screen view";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MyTopicsScreenView) {
                    if (!Intrinsics.areEqual(this.mode, ((MyTopicsScreenView) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Mode string hash, or 0 when mode is null.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MyTopicsScreenView(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Records opening, closing or submitting the topic search field. The action label is sent
     * under "value", as in SearchInteraction.
     */
    public static final class TopicSearchInteraction extends AnalyticsEvent {
        public final String mode;
        public final TopicSearchInteractionType interaction;
        public final String eventName;
        public final List<Pair<String, String>> params;

        /**
         * Labels are identical to SearchInteractionType, but this is a distinct type, so its
         * constants are not interchangeable with that enum's constants.
         */
        public static enum TopicSearchInteractionType {
            Open("open"),
            Close("close"),
            Search("search");
            
            public final String eventName;

            private TopicSearchInteractionType(String eventName) {
                this.eventName = eventName;
            }
        }

        public TopicSearchInteraction(String mode, TopicSearchInteractionType interaction) {
            super(null);
            this.mode = mode;
            this.interaction = interaction;
            this.eventName = "Topic search interaction";
            // interaction must be non-null because its label is dereferenced.
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("value", interaction.eventName));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TopicSearchInteraction) {
                    TopicSearchInteraction topicSearchInteraction = (TopicSearchInteraction) other;
                    if (!Intrinsics.areEqual(this.mode, topicSearchInteraction.mode) || !Intrinsics.areEqual(this.interaction, topicSearchInteraction.interaction)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * interaction adds its enum identity hash, which differs between runs.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            return result + (this.interaction != null ? this.interaction.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TopicSearchInteraction(mode=");
            sb.append(this.mode);
            sb.append(", interaction=");
            sb.append(this.interaction);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Outcome of a topic search, shaped like SearchResult apart from how it handles a null query.
     */
    public static final class TopicSearchResult extends AnalyticsEvent {
        public final String mode;
        public final boolean isResult;
        public final String query;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public TopicSearchResult(String mode, boolean isResult, String query) {
            super(null);
            this.mode = mode;
            this.isResult = isResult;
            this.query = query;
            this.eventName = "Topic search result";
            // Built with listOf, so a null query still produces three pairs, the last being
            // ("value", null). SearchResult instead omits the pair. Example: mode "m", isResult
            // true, query null gives [("mode","m"),("result","true"),("value",null)].
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("result", String.valueOf(isResult)), new Pair<>("value", query));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TopicSearchResult) {
                    TopicSearchResult topicSearchResult = (TopicSearchResult) other;
                    if (!(Intrinsics.areEqual(this.mode, topicSearchResult.mode) && this.isResult == topicSearchResult.isResult && Intrinsics.areEqual(this.query, topicSearchResult.query))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Same fold as SearchResult. With mode "a", isResult false and query "b" (98): 3007*31 =
         * 93217, then + 98, giving 93315.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            result = (result + (this.isResult ? 1 : 0)) * 31;
            return result + (this.query != null ? this.query.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TopicSearchResult(mode=");
            sb.append(this.mode);
            sb.append(", isResult=");
            sb.append(this.isResult);
            sb.append(", query=");
            sb.append(this.query);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The My Profile screen was shown. It is reported with its mode only.
     */
    public static final class MyProfileScreenView extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public MyProfileScreenView(String mode) {
            super(null);
            this.mode = mode;
            this.eventName = "My Profile screen view";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MyProfileScreenView) {
                    if (!Intrinsics.areEqual(this.mode, ((MyProfileScreenView) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns the mode string's hash, or 0 for a null mode.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MyProfileScreenView(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A tap on the feedback entry. The only pair is the mode.
     */
    public static final class GiveUsYourFeedbackClicked extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public GiveUsYourFeedbackClicked(String mode) {
            super(null);
            this.mode = mode;
            this.eventName = "Give us your feedback clicked";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GiveUsYourFeedbackClicked) {
                    if (!Intrinsics.areEqual(this.mode, ((GiveUsYourFeedbackClicked) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Single-field hash: the mode's hash, or 0 when it is null.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("GiveUsYourFeedbackClicked(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A tap on the privacy policy entry. Mode is its only reported value.
     */
    public static final class PrivacyPolicyClicked extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public PrivacyPolicyClicked(String mode) {
            super(null);
            this.mode = mode;
            this.eventName = "Privacy policy clicked";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PrivacyPolicyClicked) {
                    if (!Intrinsics.areEqual(this.mode, ((PrivacyPolicyClicked) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Single-field hash over mode, with 0 for null.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PrivacyPolicyClicked(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A tap on the terms of service entry. The only pair is the mode.
     */
    public static final class TermsOfServiceClicked extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public TermsOfServiceClicked(String mode) {
            super(null);
            this.mode = mode;
            this.eventName = "Terms of service clicked";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TermsOfServiceClicked) {
                    if (!Intrinsics.areEqual(this.mode, ((TermsOfServiceClicked) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Equals the hash of mode, or 0 if mode is null.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TermsOfServiceClicked(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Base for events built around an EventPayload snapshot. Instead of constructor-built lists,
     * it serves getParams and getListParam from lazy values that compute on first read and are
     * then cached. Subclasses must assign mode, date and payload before anything reads those
     * values, and each subclass shown does this immediately after super(null).
     */
    public static abstract class UserEvent extends AnalyticsEvent {
        /**
         * Caches getPayload().burst on first read. The payload field lives in the subclass and is
         * assigned after this class's constructor returns, so reading the value before then would
         * meet a null payload.
         */
        public final Lazy burstOf$delegate;
        /**
         * Caches getPayload().playlist under the same first-read rule as the burst delegate.
         */
        public final Lazy playlistOf$delegate;
        /**
         * Caches getName() on first read. The call dispatches to the subclass override, which
         * returns that subclass's eventName field, so the value is only correct once that field is
         * set.
         */
        public final Lazy eventNameLazy;
        /**
         * Backs getParams for subclasses that do not override it. ShareEvent and
         * BurstKeywordsInteraction also read it, through super.getParams(), to append it after
         * their own pairs.
         */
        public final Lazy paramsLazy;
        /**
         * Backs getListParam for every UserEvent subclass, since none of the shown subclasses
         * override that method.
         */
        public final Lazy pairLazy;

        /**
         * A share action. It reports the kind of item shared, followed by the common UserEvent
         * pairs.
         */
        public static final class ShareEvent extends UserEvent {
            public final ItemActionsView.ItemKind shareType;
            public final String mode;
            public final String date;
            public final EventPayload payload;
            public final String eventName;
            public final List<Pair<String, String>> params;

            public ShareEvent(ItemActionsView.ItemKind shareType, String mode, String date, EventPayload payload) {
                super(null);
                this.shareType = shareType;
                this.mode = mode;
                this.date = date;
                this.payload = payload;
                this.eventName = "Share";
                // super.getParams() reaches UserEvent.getParams, not the override below, so it
                // reads the lazy base list rather than this.params, which is still null at this
                // point. The call comes after the field assignments because it forces the lazy
                // value now and that result is cached for good. shareType.name() is the enum
                // constant's declared name and is placed ahead of every base pair.
                this.params = CollectionsKt.plus(CollectionsKt.listOf(new Pair<String, String>("shareType", shareType.name())), super.getParams());
            }

            @Override
            public String getName() {
                return this.eventName;
            }

            @Override
            public List<Pair<String, String>> getParams() {
                return this.params;
            }

            /**
             * getDate, getMode and getPayload implement UserEvent's abstract accessors. getPayload
             * is what the burst and playlist delegates call.
             */
            @Override
            public String getDate() {
                return this.date;
            }

            @Override
            public String getMode() {
                return this.mode;
            }

            @Override
            public EventPayload getPayload() {
                return this.payload;
            }

            /**
             * Compares the four constructor inputs only. The lazy fields inherited from UserEvent
             * and the derived params are excluded, so two events built from equal inputs are equal
             * whether or not their lazies have been computed.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ShareEvent) {
                        ShareEvent shareEvent = (ShareEvent) other;
                        if (!(Intrinsics.areEqual(this.shareType, shareEvent.shareType) && Intrinsics.areEqual(this.mode, shareEvent.mode) && Intrinsics.areEqual(this.date, shareEvent.date) && Intrinsics.areEqual(this.payload, shareEvent.payload))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            /**
             * shareType is an enum, so it adds an identity hash that varies between runs. payload
             * adds EventPayload's field-based hash.
             */
            public int hashCode() {
                int result = (this.shareType != null ? this.shareType.hashCode() : 0) * 31;
                result = (result + (this.mode != null ? this.mode.hashCode() : 0)) * 31;
                result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
                return result + (this.payload != null ? this.payload.hashCode() : 0);
            }

            /**
             * Prints under the prefix "Share(", not the class name.
             */
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Share(shareType=");
                sb.append(this.shareType);
                sb.append(", mode=");
                sb.append(this.mode);
                sb.append(", date=");
                sb.append(this.date);
                sb.append(", payload=");
                sb.append(this.payload);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * A call-to-action tap. It adds no pairs of its own: getParams and getListParam are
         * UserEvent's lazy values. buttonText and url still take part in equals, hashCode and
         * toString.
         */
        public static final class CtaClick extends UserEvent {
            public final String buttonText;
            public final String url;
            public final String mode;
            public final String date;
            public final EventPayload payload;
            public final String eventName;

            public CtaClick(String buttonText, String url, String mode, String date, EventPayload payload) {
                super(null);
                this.buttonText = buttonText;
                this.url = url;
                this.mode = mode;
                this.date = date;
                this.payload = payload;
                // A fixed lowercase, hyphenated name, unlike the sentence-style names used by most
                // other events.
                this.eventName = "cta-click";
            }

            @Override
            public String getName() {
                return this.eventName;
            }

            @Override
            public String getDate() {
                return this.date;
            }

            @Override
            public String getMode() {
                return this.mode;
            }

            @Override
            public EventPayload getPayload() {
                return this.payload;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof CtaClick) {
                        CtaClick ctaClick = (CtaClick) other;
                        // All five fields must match. Two taps that differ only in url are not
                        // equal, even though getParams does not itself include the url.
                        if (!(Intrinsics.areEqual(this.buttonText, ctaClick.buttonText) && Intrinsics.areEqual(this.url, ctaClick.url) && Intrinsics.areEqual(this.mode, ctaClick.mode) && Intrinsics.areEqual(this.date, ctaClick.date) && Intrinsics.areEqual(this.payload, ctaClick.payload))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Five-field fold with multiplier 31. With buttonText "a" and every other field null,
             * the result is 97*31^4 = 89581537 (97*923521), which still fits in an int.
             */
            public int hashCode() {
                int result = (this.buttonText != null ? this.buttonText.hashCode() : 0) * 31;
                result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
                result = (result + (this.mode != null ? this.mode.hashCode() : 0)) * 31;
                result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
                return result + (this.payload != null ? this.payload.hashCode() : 0);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("CtaClick(buttonText=");
                sb.append(this.buttonText);
                sb.append(", url=");
                sb.append(this.url);
                sb.append(", mode=");
                sb.append(this.mode);
                sb.append(", date=");
                sb.append(this.date);
                sb.append(", payload=");
                sb.append(this.payload);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * A user action named by a SimpleEventType constant. Its pairs and list come from
         * UserEvent's lazy values.
         */
        public static final class SimpleEvent extends UserEvent {
            public final SimpleEventType type;
            public final String mode;
            public final String date;
            public final EventPayload payload;
            public final String eventName;

            public SimpleEvent(SimpleEventType type, String mode, String date, EventPayload payload) {
                super(null);
                this.type = type;
                this.mode = mode;
                this.date = date;
                this.payload = payload;
                // type must be non-null because its label is read. The label becomes the reported
                // name as is, with no capitalisation.
                this.eventName = type.eventName;
            }

            @Override
            public String getName() {
                return this.eventName;
            }

            @Override
            public String getDate() {
                return this.date;
            }

            @Override
            public String getMode() {
                return this.mode;
            }

            @Override
            public EventPayload getPayload() {
                return this.payload;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof SimpleEvent) {
                        SimpleEvent simpleEvent = (SimpleEvent) other;
                        // type is compared by enum identity, so two events of different types are
                        // never equal, even if all other fields match.
                        if (!(Intrinsics.areEqual(this.type, simpleEvent.type) && Intrinsics.areEqual(this.mode, simpleEvent.mode) && Intrinsics.areEqual(this.date, simpleEvent.date) && Intrinsics.areEqual(this.payload, simpleEvent.payload))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            public int hashCode() {
                int result = (this.type != null ? this.type.hashCode() : 0) * 31;
                result = (result + (this.mode != null ? this.mode.hashCode() : 0)) * 31;
                result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
                return result + (this.payload != null ? this.payload.hashCode() : 0);
            }

            /**
             * Prints under the short prefix "Simple(".
             */
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Simple(type=");
                sb.append(this.type);
                sb.append(", mode=");
                sb.append(this.mode);
                sb.append(", date=");
                sb.append(this.date);
                sb.append(", payload=");
                sb.append(this.payload);
                sb.append(")");
                return sb.toString();
            }

            /**
             * Each constant carries the exact name string reported for it. The strings mix casing
             * styles ("playlistClick", "SelectItemInPlaylist", "skip-ad-click"), and they are sent
             * without normalisation, so editing one changes the reported name.
             */
            public static enum SimpleEventType {
                PlaylistClick("playlistClick"),
                PlaylistClose("playlistClose"),
                SelectItemInPlaylist("SelectItemInPlaylist"),
                ThumbsUp("thumbsUp"),
                ThumbsDown("thumbsDown"),
                PlayerActivation("playerActivation"),
                SkipAd("skip-ad-click"),
                PlayerRemoved("PlayerRemoved");
                
                public final String eventName;

                private SimpleEventType(String eventName) {
                    this.eventName = eventName;
                }
            }
        }

        /**
         * A burst keyword was toggled. It reports the keyword and its new selection state ahead of
         * the common UserEvent pairs.
         */
        public static final class BurstKeywordsInteraction extends UserEvent {
            public final String keyword;
            public final boolean isSelected;
            public final String mode;
            public final String date;
            public final EventPayload payload;
            public final String eventName;
            public final List<Pair<String, String>> params;

            public BurstKeywordsInteraction(String keyword, boolean isSelected, String mode, String date, EventPayload payload) {
                super(null);
                this.keyword = keyword;
                this.isSelected = isSelected;
                this.mode = mode;
                this.date = date;
                this.payload = payload;
                this.eventName = "Burst keywords interaction";
                // Like ShareEvent, this reads the base pairs through super.getParams() after all
                // fields are assigned, forcing and caching the lazy value here. Example: keyword
                // "news" with isSelected true gives [("keyword","news"),("value","true")] followed
                // by the base pairs.
                this.params = CollectionsKt.plus(CollectionsKt.listOf(new Pair<String, String>("keyword", keyword), new Pair<String, String>("value", String.valueOf(isSelected))), super.getParams());
            }

            @Override
            public String getName() {
                return this.eventName;
            }

            @Override
            public List<Pair<String, String>> getParams() {
                return this.params;
            }

            @Override
            public String getDate() {
                return this.date;
            }

            @Override
            public String getMode() {
                return this.mode;
            }

            @Override
            public EventPayload getPayload() {
                return this.payload;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof BurstKeywordsInteraction) {
                        BurstKeywordsInteraction burstKeywordsInteraction = (BurstKeywordsInteraction) other;
                        // isSelected is compared with ==, and the other four fields through
                        // areEqual.
                        if (!(Intrinsics.areEqual(this.keyword, burstKeywordsInteraction.keyword) && this.isSelected == burstKeywordsInteraction.isSelected && Intrinsics.areEqual(this.mode, burstKeywordsInteraction.mode) && Intrinsics.areEqual(this.date, burstKeywordsInteraction.date) && Intrinsics.areEqual(this.payload, burstKeywordsInteraction.payload))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            /**
             * With keyword "a", isSelected true and the rest null: 97*31 = 3007, then (3007+1)*31
             * = 93248, then 93248*31 = 2890688, then 2890688*31 = 89611328, plus 0, giving
             * 89611328.
             */
            public int hashCode() {
                int result = (this.keyword != null ? this.keyword.hashCode() : 0) * 31;
                result = (result + (this.isSelected ? 1 : 0)) * 31;
                result = (result + (this.mode != null ? this.mode.hashCode() : 0)) * 31;
                result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
                return result + (this.payload != null ? this.payload.hashCode() : 0);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("BurstKeywordsInteraction(keyword=");
                sb.append(this.keyword);
                sb.append(", isSelected=");
                sb.append(this.isSelected);
                sb.append(", mode=");
                sb.append(this.mode);
                sb.append(", date=");
                sb.append(this.date);
                sb.append(", payload=");
                sb.append(this.payload);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * A playback control action, taking its reported name from the MediaState it was built
         * with.
         */
        public static final class UserInteraction extends UserEvent {
            public final MediaState userAction;
            public final String mode;
            public final String date;
            public final EventPayload payload;
            public final String eventName;

            public UserInteraction(MediaState userAction, String mode, String date, EventPayload payload) {
                super(null);
                this.userAction = userAction;
                this.mode = mode;
                this.date = date;
                this.payload = payload;
                // Actions with ordinals 10, 11, 14 and 15 keep their raw name
                int ordinal = userAction.ordinal();
                // ordinal() depends on the declaration order of MediaState's constants, so
                // inserting or reordering constants there changes which actions keep their raw
                // name. capitalize upper-cases only the first character, so a name "abc" becomes
                // "Abc", and a name that already starts with a capital is unchanged.
                this.eventName = ordinal != 10 && ordinal != 11 && ordinal != 14 && ordinal != 15 ? StringsKt.capitalize(userAction.eventName)
                        : userAction.eventName;
            }

            @Override
            public String getName() {
                return this.eventName;
            }

            @Override
            public String getDate() {
                return this.date;
            }

            @Override
            public String getMode() {
                return this.mode;
            }

            @Override
            public EventPayload getPayload() {
                return this.payload;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof UserInteraction) {
                        UserInteraction userInteraction = (UserInteraction) other;
                        // userAction is compared by enum identity, and the derived eventName is
                        // not compared.
                        if (!(Intrinsics.areEqual(this.userAction, userInteraction.userAction) && Intrinsics.areEqual(this.mode, userInteraction.mode) && Intrinsics.areEqual(this.date, userInteraction.date) && Intrinsics.areEqual(this.payload, userInteraction.payload))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            public int hashCode() {
                int result = (this.userAction != null ? this.userAction.hashCode() : 0) * 31;
                result = (result + (this.mode != null ? this.mode.hashCode() : 0)) * 31;
                result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
                return result + (this.payload != null ? this.payload.hashCode() : 0);
            }

            /**
             * Prints the MediaState constant, not the derived eventName.
             */
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("UserInteraction(userAction=");
                sb.append(this.userAction);
                sb.append(", mode=");
                sb.append(this.mode);
                sb.append(", date=");
                sb.append(this.date);
                sb.append(", payload=");
                sb.append(this.payload);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Snapshot of player state at the moment a UserEvent is created. UserEvent's delegates
         * read burst and playlist from it, and the rest travels with the event for equality and
         * printing.
         */
        public static final class EventPayload {
            public final Burst burst;
            public final Playlist playlist;
            public final boolean isPlaying;
            public final long currentPlaybackPosition;
            public final String currentMediaUrl;
            public final Long currentMediaDuration;

            /** The player's argument order: duration before the media URL. */
            public EventPayload(Burst burst, Playlist playlist, boolean isPlaying, long currentPlaybackPosition, Long currentMediaDuration, String currentMediaUrl) {
                // Forwards its arguments with the URL and duration swapped into the canonical
                // order. Because the two constructors differ only in where the String and the Long
                // sit, a call passing literal null for both of those arguments is ambiguous and
                // does not compile. The argument types must be stated for such a call.
                this(burst, playlist, isPlaying, currentPlaybackPosition, currentMediaUrl, currentMediaDuration);
            }

            /**
             * Canonical constructor. Stores each argument as given, with no validation.
             * currentMediaDuration is a boxed Long and may be null, while currentPlaybackPosition
             * is a primitive and always has a value.
             */
            public EventPayload(Burst burst, Playlist playlist, boolean isPlaying, long currentPlaybackPosition, String currentMediaUrl, Long currentMediaDuration) {
                this.burst = burst;
                this.playlist = playlist;
                this.isPlaying = isPlaying;
                this.currentPlaybackPosition = currentPlaybackPosition;
                this.currentMediaUrl = currentMediaUrl;
                this.currentMediaDuration = currentMediaDuration;
            }

            /**
             * isPlaying and currentPlaybackPosition are primitives compared with ==.
             * currentMediaDuration is a boxed Long compared through areEqual, which uses equals,
             * so two distinct Long objects holding the same number still match.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof EventPayload) {
                        EventPayload eventPayload = (EventPayload) other;
                        if (!(Intrinsics.areEqual(this.burst, eventPayload.burst) && Intrinsics.areEqual(this.playlist, eventPayload.playlist) && this.isPlaying == eventPayload.isPlaying && this.currentPlaybackPosition == eventPayload.currentPlaybackPosition && Intrinsics.areEqual(this.currentMediaUrl, eventPayload.currentMediaUrl) && Intrinsics.areEqual(this.currentMediaDuration, eventPayload.currentMediaDuration))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Six-field fold with multiplier 31. burst and playlist contribute their own hashCode,
             * and the boolean contributes 1 or 0.
             */
            public int hashCode() {
                int result = (this.burst != null ? this.burst.hashCode() : 0) * 31;
                result = (result + (this.playlist != null ? this.playlist.hashCode() : 0)) * 31;
                result = (result + (this.isPlaying ? 1 : 0)) * 31;
                long position = this.currentPlaybackPosition;
                // Folds the 64-bit position into 32 bits the same way Long.hashCode does. Example:
                // 5000 contributes 5000, because its high half is zero. -1 contributes 0, because
                // the XOR leaves only the high 32 bits set and the int cast drops them. 4294967296
                // and 1 both contribute 1.
                result = (result + (int) (position ^ (position >>> 32))) * 31;
                result = (result + (this.currentMediaUrl != null ? this.currentMediaUrl.hashCode() : 0)) * 31;
                return result + (this.currentMediaDuration != null ? this.currentMediaDuration.hashCode() : 0);
            }

            /**
             * Prints under "Payload(", including URL and duration even when they are null.
             */
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Payload(burst=");
                sb.append(this.burst);
                sb.append(", playlist=");
                sb.append(this.playlist);
                sb.append(", isPlaying=");
                sb.append(this.isPlaying);
                sb.append(", currentPlaybackPosition=");
                sb.append(this.currentPlaybackPosition);
                sb.append(", currentMediaUrl=");
                sb.append(this.currentMediaUrl);
                sb.append(", currentMediaDuration=");
                sb.append(this.currentMediaDuration);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Date string supplied by the subclass. It is not interpreted anywhere in this class.
         */
        public abstract String getDate();

        public abstract String getMode();

        /**
         * Must return the subclass's payload. Both the burst and playlist delegates call it, and a
         * null return makes their first read throw NullPointerException.
         */
        public abstract EventPayload getPayload();

        /**
         * Only creates the lazy holders; none of their initializers runs here. That lets subclass
         * constructors assign their fields after this returns and before any value is computed.
         * Kotlin's lazy with a single initializer argument synchronises the first computation, so
         * concurrent first readers see one result.
         */
        public UserEvent() {
            super(null);
            this.burstOf$delegate = LazyKt.lazy(() -> getPayload().burst);
            this.playlistOf$delegate = LazyKt.lazy(() -> getPayload().playlist);
            this.eventNameLazy = LazyKt.lazy(() -> getName());
            this.paramsLazy = LazyKt.lazy(new AnalyticsParamsLambda(this));
            // The two initializer objects are given this instance, so whatever they compute is
            // computed from this event once its subclass fields are set.
            this.pairLazy = LazyKt.lazy(new BurstKeywordsLambda(this));
        }

        /**
         * Static accessor over the cached burst. The first call runs getPayload().burst, and later
         * calls return that value without asking the payload again. Because payload is final in
         * each shown subclass, the cached value stays consistent with getPayload().
         */
        public static final Burst getBurstOf(UserEvent event) {
            return (Burst) event.burstOf$delegate.getValue();
        }

        /**
         * Same caching rule as getBurstOf, applied to the playlist.
         */
        public static final Playlist getPlaylistOf(UserEvent event) {
            return (Playlist) event.playlistOf$delegate.getValue();
        }

        /**
         * The path every nested subclass takes through super(null). The marker is discarded and
         * the no-argument constructor does the lazy setup.
         */
        public UserEvent(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the cached lazy list. Subclasses that do not override this, such as CtaClick,
         * SimpleEvent and UserInteraction, report exactly this list.
         */
        @Override
        public List<Pair<String, String>> getParams() {
            return (List<Pair<String, String>>) this.paramsLazy.getValue();
        }

        /**
         * Returns the cached lazy pair. The cast is unchecked, so a value of another shape would
         * only fail where a caller uses it.
         */
        @Override
        public Pair<String, List<String>> getListParam() {
            return (Pair<String, List<String>>) this.pairLazy.getValue();
        }
    }

    /**
     * Reported once per first launch. It has no fields and no equals or hashCode, so two instances
     * compare by identity and never equal each other.
     */
    public static final class FirstAppOpen extends AnalyticsEvent {

        public FirstAppOpen() {
            super(null);
        }

        @Override
        public String getName() {
            return "First App Open";
        }

        @Override
        public List<Pair<String, String>> getParams() {
            // emptyList returns Kotlin's shared empty list, so every call hands back the same
            // immutable instance.
            return CollectionsKt.emptyList();
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }
    }

    /**
     * A back tap during onboarding. The step number is reported as a decimal string under
     * "onboarding step".
     */
    public static final class BackButtonClick extends AnalyticsEvent {
        public final String mode;
        public final int onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public BackButtonClick(String mode, int onboardingStep) {
            super(null);
            this.mode = mode;
            this.onboardingStep = onboardingStep;
            this.eventName = "Back button click";
            // Example: mode "m" at step 2 gives [("mode","m"),("onboarding step","2")]. A negative
            // step is rendered with its minus sign, since nothing checks the range.
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("onboarding step", String.valueOf(onboardingStep)));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BackButtonClick) {
                    BackButtonClick backButtonClick = (BackButtonClick) other;
                    if (!(Intrinsics.areEqual(this.mode, backButtonClick.mode) && this.onboardingStep == backButtonClick.onboardingStep)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * The int step is added directly after the mode fold. For mode "a" and step 2 this is
         * 97*31 + 2 = 3009.
         */
        public int hashCode() {
            return (this.mode != null ? this.mode.hashCode() : 0) * 31 + this.onboardingStep;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BackButtonClick(mode=");
            sb.append(this.mode);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The choose-topics onboarding screen was shown. It carries mode and a step, the same pairs as
     * BackButtonClick under a different name.
     */
    public static final class ChooseTopicsView extends AnalyticsEvent {
        public final String mode;
        public final int onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public ChooseTopicsView(String mode, int onboardingStep) {
            super(null);
            this.mode = mode;
            this.onboardingStep = onboardingStep;
            this.eventName = "Choose topics view";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("onboarding step", String.valueOf(onboardingStep)));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ChooseTopicsView) {
                    ChooseTopicsView chooseTopicsView = (ChooseTopicsView) other;
                    if (!(Intrinsics.areEqual(this.mode, chooseTopicsView.mode) && this.onboardingStep == chooseTopicsView.onboardingStep)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * For mode null and step 3 the result is 0*31 + 3 = 3, so events differing only in a null
         * mode and the step can collide with other small values.
         */
        public int hashCode() {
            return (this.mode != null ? this.mode.hashCode() : 0) * 31 + this.onboardingStep;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ChooseTopicsView(mode=");
            sb.append(this.mode);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A topic toggled on or off, during onboarding or later. The onboarding step is optional and
     * present only when it is given.
     */
    public static final class TopicInteraction extends AnalyticsEvent {
        public final String mode;
        public final boolean isSelected;
        public final String topic;
        public final String category;
        public final Integer onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public TopicInteraction(String mode, boolean isSelected, String topic, String category, Integer onboardingStep) {
            super(null);
            Pair<String, String> stepParam = null;
            this.mode = mode;
            this.isSelected = isSelected;
            this.topic = topic;
            this.category = category;
            this.onboardingStep = onboardingStep;
            this.eventName = "Topic interaction";
            // Unboxes the step only when it is present. A null step leaves stepParam null so that
            // it is dropped below.
            if (onboardingStep != null) {
                stepParam = new Pair<>("onboarding step", String.valueOf(onboardingStep.intValue()));
            }
            // listOfNotNull removes only stepParam when it is null. Pairs whose topic or category
            // is null are kept with a null value. Example: mode "m", selected true, topic "t",
            // category "c", step null gives four pairs. Step 1 adds ("onboarding step","1") as a
            // fifth pair.
            this.params = CollectionsKt.listOfNotNull(new Pair<String, String>("mode", mode), new Pair<String, String>("value", String.valueOf(isSelected)), new Pair<String, String>("topic", topic), new Pair<String, String>("category", category), stepParam);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TopicInteraction) {
                    TopicInteraction topicInteraction = (TopicInteraction) other;
                    // onboardingStep is a boxed Integer compared through areEqual, so a null step
                    // equals only another null step, and equal numbers match even in different
                    // Integer objects.
                    if (!(Intrinsics.areEqual(this.mode, topicInteraction.mode) && this.isSelected == topicInteraction.isSelected && Intrinsics.areEqual(this.topic, topicInteraction.topic) && Intrinsics.areEqual(this.category, topicInteraction.category) && Intrinsics.areEqual(this.onboardingStep, topicInteraction.onboardingStep))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * A null step contributes 0, the same as a null mode or topic, so hash collisions between
         * a null step and other zero-hash fields are expected.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            result = (result + (this.isSelected ? 1 : 0)) * 31;
            result = (result + (this.topic != null ? this.topic.hashCode() : 0)) * 31;
            result = (result + (this.category != null ? this.category.hashCode() : 0)) * 31;
            return result + (this.onboardingStep != null ? this.onboardingStep.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TopicInteraction(mode=");
            sb.append(this.mode);
            sb.append(", isSelected=");
            sb.append(this.isSelected);
            sb.append(", topic=");
            sb.append(this.topic);
            sb.append(", category=");
            sb.append(this.category);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Final topic selection at an onboarding step. The scalar pairs carry mode and step, and the
     * chosen topics travel separately as the list param under "topics".
     */
    public static final class TopicsSelected extends AnalyticsEvent {
        public final String mode;
        public final List<String> topics;
        public final int onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;
        public final Pair<String, List<String>> paramPair;

        public TopicsSelected(String mode, List<String> topics, int onboardingStep) {
            super(null);
            this.mode = mode;
            this.topics = topics;
            this.onboardingStep = onboardingStep;
            this.eventName = "Topics selected";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("onboarding step", String.valueOf(onboardingStep)));
            // The Pair holds the same list reference the constructor received. A caller that later
            // mutates that list changes both topics and what getListParam reports.
            this.paramPair = new Pair<>("topics", topics);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return this.paramPair;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TopicsSelected) {
                    TopicsSelected topicsSelected = (TopicsSelected) other;
                    // Lists are compared through areEqual, which uses List.equals: same size and
                    // equal elements in the same order.
                    if (!(Intrinsics.areEqual(this.mode, topicsSelected.mode) && Intrinsics.areEqual(this.topics, topicsSelected.topics) && this.onboardingStep == topicsSelected.onboardingStep)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * A list hashes as 31*h + e for each element, starting from 1, so ["a"] hashes to 128 and
         * an empty list to 1. For mode "a", topics ["a"] and step 1: (3007+128)*31 + 1 = 97186.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            return (result + (this.topics != null ? this.topics.hashCode() : 0)) * 31 + this.onboardingStep;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TopicsSelected(mode=");
            sb.append(this.mode);
            sb.append(", topics=");
            sb.append(this.topics);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The special-features onboarding screen was shown. It reports mode and step.
     */
    public static final class PickSpecialFeaturesView extends AnalyticsEvent {
        public final String mode;
        public final int onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public PickSpecialFeaturesView(String mode, int onboardingStep) {
            super(null);
            this.mode = mode;
            this.onboardingStep = onboardingStep;
            this.eventName = "Pick special features view";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("onboarding step", String.valueOf(onboardingStep)));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PickSpecialFeaturesView) {
                    PickSpecialFeaturesView pickSpecialFeaturesView = (PickSpecialFeaturesView) other;
                    if (!(Intrinsics.areEqual(this.mode, pickSpecialFeaturesView.mode) && this.onboardingStep == pickSpecialFeaturesView.onboardingStep)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Same two-field fold as the other mode-and-step events. Mode "a" at step 0 gives 3007.
         */
        public int hashCode() {
            return (this.mode != null ? this.mode.hashCode() : 0) * 31 + this.onboardingStep;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PickSpecialFeaturesView(mode=");
            sb.append(this.mode);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A special feature toggled during onboarding. The field topicName is reported under the key
     * "feature", and the selection state under "value".
     */
    public static final class FeatureInteraction extends AnalyticsEvent {
        public final String mode;
        public final boolean isSelected;
        public final String topicName;
        public final int onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public FeatureInteraction(String mode, boolean isSelected, String topicName, int onboardingStep) {
            super(null);
            this.mode = mode;
            this.isSelected = isSelected;
            this.topicName = topicName;
            this.onboardingStep = onboardingStep;
            this.eventName = "Feature interaction";
            // Example: mode "m", selected false, topicName "x" at step 2 gives
            // [("mode","m"),("value","false"),("feature","x"),("onboarding step","2")].
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("value", String.valueOf(isSelected)), new Pair<>("feature", topicName), new Pair<>("onboarding step", String.valueOf(onboardingStep)));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FeatureInteraction) {
                    FeatureInteraction featureInteraction = (FeatureInteraction) other;
                    if (!(Intrinsics.areEqual(this.mode, featureInteraction.mode) && this.isSelected == featureInteraction.isSelected && Intrinsics.areEqual(this.topicName, featureInteraction.topicName) && this.onboardingStep == featureInteraction.onboardingStep)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * For mode "a", isSelected false, topicName "b" and step 1: 3007*31 = 93217, then
         * (93217+98)*31 + 1 = 2892766.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            result = (result + (this.isSelected ? 1 : 0)) * 31;
            return (result + (this.topicName != null ? this.topicName.hashCode() : 0)) * 31 + this.onboardingStep;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FeatureInteraction(mode=");
            sb.append(this.mode);
            sb.append(", isSelected=");
            sb.append(this.isSelected);
            sb.append(", topicName=");
            sb.append(this.topicName);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Final special-feature selection. The list param key is "topics", the same key TopicsSelected
     * uses, so a consumer can tell the two apart only by the event name.
     */
    public static final class SpecialFeaturesSelected extends AnalyticsEvent {
        public final String mode;
        public final List<String> topics;
        public final int onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;
        public final Pair<String, List<String>> paramPair;

        public SpecialFeaturesSelected(String mode, List<String> topics, int onboardingStep) {
            super(null);
            this.mode = mode;
            this.topics = topics;
            this.onboardingStep = onboardingStep;
            this.eventName = "Special features selected";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("onboarding step", String.valueOf(onboardingStep)));
            // Stores the caller's list reference, so later mutation of that list shows through
            // getListParam.
            this.paramPair = new Pair<>("topics", topics);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return this.paramPair;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SpecialFeaturesSelected) {
                    SpecialFeaturesSelected specialFeaturesSelected = (SpecialFeaturesSelected) other;
                    if (!(Intrinsics.areEqual(this.mode, specialFeaturesSelected.mode) && Intrinsics.areEqual(this.topics, specialFeaturesSelected.topics) && this.onboardingStep == specialFeaturesSelected.onboardingStep)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * List hashing follows List.hashCode. A null topics list contributes 0, while an empty one
         * contributes 1.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            return (result + (this.topics != null ? this.topics.hashCode() : 0)) * 31 + this.onboardingStep;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SpecialFeaturesSelected(mode=");
            sb.append(this.mode);
            sb.append(", topics=");
            sb.append(this.topics);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The add-keywords onboarding screen was shown. It reports mode and step.
     */
    public static final class AddYourKeywordsView extends AnalyticsEvent {
        public final String mode;
        public final int onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public AddYourKeywordsView(String mode, int onboardingStep) {
            super(null);
            this.mode = mode;
            this.onboardingStep = onboardingStep;
            this.eventName = "Add your Keywords view";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("onboarding step", String.valueOf(onboardingStep)));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AddYourKeywordsView) {
                    AddYourKeywordsView addYourKeywordsView = (AddYourKeywordsView) other;
                    if (!(Intrinsics.areEqual(this.mode, addYourKeywordsView.mode) && this.onboardingStep == addYourKeywordsView.onboardingStep)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Two-field fold over mode and step, with null mode counting as 0.
         */
        public int hashCode() {
            return (this.mode != null ? this.mode.hashCode() : 0) * 31 + this.onboardingStep;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AddYourKeywordsView(mode=");
            sb.append(this.mode);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A keyword was added, with an optional onboarding step. The step pair is omitted when no step
     * is given.
     */
    public static final class KeywordAdded extends AnalyticsEvent {
        public final String mode;
        public final String keyword;
        public final Integer onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public KeywordAdded(String mode, String keyword, Integer onboardingStep) {
            super(null);
            Pair<String, String> stepParam = null;
            this.mode = mode;
            this.keyword = keyword;
            this.onboardingStep = onboardingStep;
            this.eventName = "Keyword added";
            // A null step leaves stepParam null, and listOfNotNull then drops it. A null keyword
            // is not dropped.
            if (onboardingStep != null) {
                stepParam = new Pair<>("onboarding step", String.valueOf(onboardingStep.intValue()));
            }
            // Example: mode "m", keyword "k" and step 3 gives three pairs, ending with
            // ("onboarding step","3"). With a null step only the mode and keyword pairs remain.
            this.params = CollectionsKt.listOfNotNull(new Pair<String, String>("mode", mode), new Pair<String, String>("keyword", keyword), stepParam);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof KeywordAdded) {
                    KeywordAdded keywordAdded = (KeywordAdded) other;
                    if (!(Intrinsics.areEqual(this.mode, keywordAdded.mode) && Intrinsics.areEqual(this.keyword, keywordAdded.keyword) && Intrinsics.areEqual(this.onboardingStep, keywordAdded.onboardingStep))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * The boxed step adds its Integer hash, which is its int value, or 0 when null. Step 0 and
         * no step therefore hash alike while still being unequal.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            result = (result + (this.keyword != null ? this.keyword.hashCode() : 0)) * 31;
            return result + (this.onboardingStep != null ? this.onboardingStep.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("KeywordAdded(mode=");
            sb.append(this.mode);
            sb.append(", keyword=");
            sb.append(this.keyword);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A keyword was removed. Unlike KeywordAdded, the step is a primitive int, so the step pair is
     * always present.
     */
    public static final class KeywordRemoved extends AnalyticsEvent {
        public final String mode;
        public final String keyword;
        public final int onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public KeywordRemoved(String mode, String keyword, int onboardingStep) {
            super(null);
            this.mode = mode;
            this.keyword = keyword;
            this.onboardingStep = onboardingStep;
            this.eventName = "Keyword removed";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("keyword", keyword), new Pair<>("onboarding step", String.valueOf(onboardingStep)));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof KeywordRemoved) {
                    KeywordRemoved keywordRemoved = (KeywordRemoved) other;
                    if (!(Intrinsics.areEqual(this.mode, keywordRemoved.mode) && Intrinsics.areEqual(this.keyword, keywordRemoved.keyword) && this.onboardingStep == keywordRemoved.onboardingStep)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * For mode "a", keyword "b" and step 4: (3007+98)*31 + 4 = 96259.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            return (result + (this.keyword != null ? this.keyword.hashCode() : 0)) * 31 + this.onboardingStep;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("KeywordRemoved(mode=");
            sb.append(this.mode);
            sb.append(", keyword=");
            sb.append(this.keyword);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Final keyword selection. The scalar pairs carry mode and step, and the keywords go out as
     * the list param under "keywords".
     */
    public static final class KeywordsSelected extends AnalyticsEvent {
        public final String mode;
        public final List<String> keywords;
        public final int onboardingStep;
        public final String eventName;
        public final List<Pair<String, String>> params;
        public final Pair<String, List<String>> paramPair;

        public KeywordsSelected(String mode, List<String> keywords, int onboardingStep) {
            super(null);
            this.mode = mode;
            this.keywords = keywords;
            this.onboardingStep = onboardingStep;
            this.eventName = "Keywords selected";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("onboarding step", String.valueOf(onboardingStep)));
            // The list is held by reference, as in TopicsSelected.
            this.paramPair = new Pair<>("keywords", keywords);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return this.paramPair;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof KeywordsSelected) {
                    KeywordsSelected keywordsSelected = (KeywordsSelected) other;
                    if (!(Intrinsics.areEqual(this.mode, keywordsSelected.mode) && Intrinsics.areEqual(this.keywords, keywordsSelected.keywords) && this.onboardingStep == keywordsSelected.onboardingStep)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * The keywords list hashes through List.hashCode, so element order matters: ["a","b"] and
         * ["b","a"] differ.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            return (result + (this.keywords != null ? this.keywords.hashCode() : 0)) * 31 + this.onboardingStep;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("KeywordsSelected(mode=");
            sb.append(this.mode);
            sb.append(", keywords=");
            sb.append(this.keywords);
            sb.append(", onboardingStep=");
            sb.append(this.onboardingStep);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Home screen scrolling stopped. There are no scalar pairs; the visible section names are
     * carried only by the list param under "visibleSections".
     */
    public static final class StoppedScrollingHomeScreen extends AnalyticsEvent {
        public final List<String> visibleSections;
        public final String eventName;
        public final List<Pair<String, String>> params;
        public final Pair<String, List<String>> paramPair;

        public StoppedScrollingHomeScreen(List<String> visibleSections) {
            super(null);
            this.visibleSections = visibleSections;
            this.eventName = "Stopped scrolling Home screen";
            // Always the shared empty list, so a consumer that reads only getParams sees nothing
            // for this event.
            this.params = CollectionsKt.emptyList();
            this.paramPair = new Pair<>("visibleSections", visibleSections);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return this.paramPair;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof StoppedScrollingHomeScreen) {
                    if (!Intrinsics.areEqual(this.visibleSections, ((StoppedScrollingHomeScreen) other).visibleSections)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Uses List.hashCode directly. ["a"] gives 128, an empty list 1, and a null list 0.
         */
        public int hashCode() {
            List<String> list = this.visibleSections;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("StoppedScrollingHomeScreen(visibleSections=");
            sb.append(this.visibleSections);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Home screen scrolling started. Its shape is identical to the stop event: empty pairs and the
     * sections under "visibleSections".
     */
    public static final class StartedScrollingHomeScreen extends AnalyticsEvent {
        public final List<String> visibleSections;
        public final String eventName;
        public final List<Pair<String, String>> params;
        public final Pair<String, List<String>> paramPair;

        public StartedScrollingHomeScreen(List<String> visibleSections) {
            super(null);
            this.visibleSections = visibleSections;
            this.eventName = "Started scrolling Home screen";
            this.params = CollectionsKt.emptyList();
            this.paramPair = new Pair<>("visibleSections", visibleSections);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return this.paramPair;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof StartedScrollingHomeScreen) {
                    if (!Intrinsics.areEqual(this.visibleSections, ((StartedScrollingHomeScreen) other).visibleSections)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Same hash rule as the stop event, so a start and a stop over the same list hash alike.
         * They are still unequal, because equals checks the exact class.
         */
        public int hashCode() {
            List<String> list = this.visibleSections;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("StartedScrollingHomeScreen(visibleSections=");
            sb.append(this.visibleSections);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The Home list reached its bottom. It carries the sections that were visible at that point as
     * the list param.
     */
    public static final class ReachHomeScreenBottom extends AnalyticsEvent {
        public final List<String> visibleSections;
        public final String eventName;
        public final List<Pair<String, String>> params;
        public final Pair<String, List<String>> paramPair;

        public ReachHomeScreenBottom(List<String> visibleSections) {
            super(null);
            this.visibleSections = visibleSections;
            this.eventName = "Reach Home screen bottom";
            this.params = CollectionsKt.emptyList();
            this.paramPair = new Pair<>("visibleSections", visibleSections);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return this.paramPair;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ReachHomeScreenBottom) {
                    if (!Intrinsics.areEqual(this.visibleSections, ((ReachHomeScreenBottom) other).visibleSections)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns the list's hash, with 0 standing in for a null list.
         */
        public int hashCode() {
            List<String> list = this.visibleSections;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ReachHomeScreenBottom(visibleSections=");
            sb.append(this.visibleSections);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A "See All" tap on a Home section. The title is sent under the camelCase key "sectionTitle".
     */
    public static final class SeeAllButtonClicked extends AnalyticsEvent {
        public final String sectionTitle;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public SeeAllButtonClicked(String sectionTitle) {
            super(null);
            this.sectionTitle = sectionTitle;
            this.eventName = "See All button clicked";
            this.params = CollectionsKt.listOf(new Pair<>("sectionTitle", sectionTitle));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SeeAllButtonClicked) {
                    if (!Intrinsics.areEqual(this.sectionTitle, ((SeeAllButtonClicked) other).sectionTitle)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * The title string's hash, or 0 when the title is null.
         */
        public int hashCode() {
            return this.sectionTitle != null ? this.sectionTitle.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SeeAllButtonClicked(sectionTitle=");
            sb.append(this.sectionTitle);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A playlist was picked from a Home section. Both indices are sent as decimal strings, and the
     * reported name uses snake case.
     */
    public static final class SelectPlaylistEvent extends AnalyticsEvent {
        public final int sectionIndex;
        public final String sectionTitle;
        public final int playlistIndex;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public SelectPlaylistEvent(int sectionIndex, String sectionTitle, int playlistIndex) {
            super(null);
            this.sectionIndex = sectionIndex;
            this.sectionTitle = sectionTitle;
            this.playlistIndex = playlistIndex;
            this.eventName = "select_home_playlist";
            // Example: section 2, title "News", playlist 0 gives
            // [("sectionIndex","2"),("sectionTitle","News"),("playlistIndex","0")]. Indices are
            // not range-checked.
            this.params = CollectionsKt.listOf(new Pair<>("sectionIndex", String.valueOf(sectionIndex)), new Pair<>("sectionTitle", sectionTitle), new Pair<>("playlistIndex", String.valueOf(playlistIndex)));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SelectPlaylistEvent) {
                    SelectPlaylistEvent selectPlaylistEvent = (SelectPlaylistEvent) other;
                    if (!(this.sectionIndex == selectPlaylistEvent.sectionIndex && Intrinsics.areEqual(this.sectionTitle, selectPlaylistEvent.sectionTitle) && this.playlistIndex == selectPlaylistEvent.playlistIndex)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * For section 2, a null title and playlist 0: 2*31 = 62, then (62+0)*31 + 0 = 1922.
         */
        public int hashCode() {
            int result = this.sectionIndex * 31;
            String title = this.sectionTitle;
            return ((result + (title != null ? title.hashCode() : 0)) * 31) + this.playlistIndex;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SelectPlaylistEvent(sectionIndex=");
            sb.append(this.sectionIndex);
            sb.append(", sectionTitle=");
            sb.append(this.sectionTitle);
            sb.append(", playlistIndex=");
            sb.append(this.playlistIndex);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Onboarding completed. It carries only the chosen topics, as the list param under "topics".
     */
    public static final class OnboardingFinished extends AnalyticsEvent {
        public final List<String> topics;
        public final String eventName;
        public final List<Pair<String, String>> params;
        public final Pair<String, List<String>> paramPair;

        public OnboardingFinished(List<String> topics) {
            super(null);
            this.topics = topics;
            this.eventName = "Onboarding finished";
            // No scalar pairs, so the whole payload of this event is the topics list.
            this.params = CollectionsKt.emptyList();
            this.paramPair = new Pair<>("topics", topics);
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return this.paramPair;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OnboardingFinished) {
                    if (!Intrinsics.areEqual(this.topics, ((OnboardingFinished) other).topics)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * List.hashCode, or 0 for a null list.
         */
        public int hashCode() {
            List<String> list = this.topics;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnboardingFinished(topics=");
            sb.append(this.topics);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Content finished loading. playlist and burst take part only in equality, hashing and
     * toString; nothing from them is put into the pairs.
     */
    public static final class ContentLoaded extends AnalyticsEvent {
        public final Playlist playlist;
        public final Burst burst;
        /**
         * Holds the reported name, in a field called name rather than eventName, as in most other
         * subclasses.
         */
        public final String name;
        public final List<Pair<String, String>> params;

        public ContentLoaded(Playlist playlist, Burst burst) {
            super(null);
            this.playlist = playlist;
            this.burst = burst;
            this.name = "contentLoad";
            this.params = CollectionsKt.emptyList();
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ContentLoaded) {
                    ContentLoaded contentLoaded = (ContentLoaded) other;
                    // Written as an early false on the first mismatch, which has the same effect
                    // as the && chain used elsewhere.
                    if (!Intrinsics.areEqual(this.playlist, contentLoaded.playlist) || !Intrinsics.areEqual(this.burst, contentLoaded.burst)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Folds the hashes of playlist and burst. Two null fields give 0.
         */
        public int hashCode() {
            int result = (this.playlist != null ? this.playlist.hashCode() : 0) * 31;
            return result + (this.burst != null ? this.burst.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ContentLoaded(playlist=");
            sb.append(this.playlist);
            sb.append(", burst=");
            sb.append(this.burst);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The item menu was opened. It reports the screen label and the names of the section and item
     * it was opened on.
     */
    public static final class OpenMenu extends AnalyticsEvent {
        public final NavDestination screen;
        public final String sectionName;
        public final String itemName;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public OpenMenu(NavDestination screen, String sectionName, String itemName) {
            super(null);
            this.screen = screen;
            this.sectionName = sectionName;
            this.itemName = itemName;
            this.eventName = "Open 3D menu";
            // screen must be non-null because its label is read. Section and item names go through
            // unchanged, even when null.
            this.params = CollectionsKt.listOf(new Pair<>("screen", screen.label), new Pair<>("sectionName", sectionName), new Pair<>("itemName", itemName));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OpenMenu) {
                    OpenMenu openMenu = (OpenMenu) other;
                    if (!(Intrinsics.areEqual(this.screen, openMenu.screen) && Intrinsics.areEqual(this.sectionName, openMenu.sectionName) && Intrinsics.areEqual(this.itemName, openMenu.itemName))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * For screen null, sectionName "a" and itemName null: (0+97)*31 + 0 = 3007.
         */
        public int hashCode() {
            int result = (this.screen != null ? this.screen.hashCode() : 0) * 31;
            result = (result + (this.sectionName != null ? this.sectionName.hashCode() : 0)) * 31;
            return result + (this.itemName != null ? this.itemName.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OpenMenu(screen=");
            sb.append(this.screen);
            sb.append(", sectionName=");
            sb.append(this.sectionName);
            sb.append(", itemName=");
            sb.append(this.itemName);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * An action chosen from the item menu. It reports the action first, then the same three
     * context pairs as OpenMenu.
     */
    public static final class MenuAction extends AnalyticsEvent {
        public final String actionName;
        public final NavDestination screen;
        public final String sectionName;
        public final String itemName;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public MenuAction(String actionName, NavDestination screen, String sectionName, String itemName) {
            super(null);
            this.actionName = actionName;
            this.screen = screen;
            this.sectionName = sectionName;
            this.itemName = itemName;
            this.eventName = "3D menu action";
            // A null screen throws at label access here. The other three values may be null and
            // are kept as pairs.
            this.params = CollectionsKt.listOf(new Pair<>("actionName", actionName), new Pair<>("screen", screen.label), new Pair<>("sectionName", sectionName), new Pair<>("itemName", itemName));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MenuAction) {
                    MenuAction menuAction = (MenuAction) other;
                    if (!(Intrinsics.areEqual(this.actionName, menuAction.actionName) && Intrinsics.areEqual(this.screen, menuAction.screen) && Intrinsics.areEqual(this.sectionName, menuAction.sectionName) && Intrinsics.areEqual(this.itemName, menuAction.itemName))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Four-field fold. With actionName "a" and the rest null: 97*31*31*31 = 2889727.
         */
        public int hashCode() {
            int result = (this.actionName != null ? this.actionName.hashCode() : 0) * 31;
            result = (result + (this.screen != null ? this.screen.hashCode() : 0)) * 31;
            result = (result + (this.sectionName != null ? this.sectionName.hashCode() : 0)) * 31;
            return result + (this.itemName != null ? this.itemName.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MenuAction(actionName=");
            sb.append(this.actionName);
            sb.append(", screen=");
            sb.append(this.screen);
            sb.append(", sectionName=");
            sb.append(this.sectionName);
            sb.append(", itemName=");
            sb.append(this.itemName);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The answer to the microphone permission prompt, sent as "true" or "false" under "answer".
     */
    public static final class AllowMicrophonePopupAnswer extends AnalyticsEvent {
        public final String mode;
        public final boolean answer;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public AllowMicrophonePopupAnswer(String mode, boolean answer) {
            super(null);
            this.mode = mode;
            this.answer = answer;
            this.eventName = "Allow microphone popup answer";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("answer", String.valueOf(answer)));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AllowMicrophonePopupAnswer) {
                    AllowMicrophonePopupAnswer allowMicrophonePopupAnswer = (AllowMicrophonePopupAnswer) other;
                    if (!(Intrinsics.areEqual(this.mode, allowMicrophonePopupAnswer.mode) && this.answer == allowMicrophonePopupAnswer.answer)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // For mode "a" and answer true: 97*31 + 1 = 3008. With answer false the result is
            // 3007.
            return ((this.mode != null ? this.mode.hashCode() : 0) * 31) + (this.answer ? 1 : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AllowMicrophonePopupAnswer(mode=");
            sb.append(this.mode);
            sb.append(", answer=");
            sb.append(this.answer);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The microphone permission prompt was shown. It reports the mode only.
     */
    public static final class AllowMicrophonePopupView extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public AllowMicrophonePopupView(String mode) {
            super(null);
            this.mode = mode;
            this.eventName = "Allow microphone popup view";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AllowMicrophonePopupView) {
                    if (!Intrinsics.areEqual(this.mode, ((AllowMicrophonePopupView) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * The mode's hash, or 0 when mode is null.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AllowMicrophonePopupView(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The answer to the location permission prompt, sent as the enum constant's name.
     */
    public static final class AllowLocationPopupAnswer extends AnalyticsEvent {
        public final String mode;
        public final LocationAnswer answer;
        public final String eventName;
        public final List<Pair<String, String>> params;

        /**
         * name() of these constants is exactly "Allow" or "Deny", and that string is what gets
         * sent. Renaming a constant changes the reported value.
         */
        public static enum LocationAnswer {
            Allow,
            Deny
        }

        public AllowLocationPopupAnswer(String mode, LocationAnswer answer) {
            super(null);
            this.mode = mode;
            this.answer = answer;
            this.eventName = "Allow location popup answer";
            // answer must be non-null because name() is called on it.
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode), new Pair<>("answer", answer.name()));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AllowLocationPopupAnswer) {
                    AllowLocationPopupAnswer allowLocationPopupAnswer = (AllowLocationPopupAnswer) other;
                    if (!(Intrinsics.areEqual(this.mode, allowLocationPopupAnswer.mode) && Intrinsics.areEqual(this.answer, allowLocationPopupAnswer.answer))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * answer adds its enum identity hash, which is stable within a run but not across runs.
         */
        public int hashCode() {
            int result = (this.mode != null ? this.mode.hashCode() : 0) * 31;
            return result + (this.answer != null ? this.answer.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AllowLocationPopupAnswer(mode=");
            sb.append(this.mode);
            sb.append(", answer=");
            sb.append(this.answer);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The location permission prompt was shown. The mode is its only pair.
     */
    public static final class AllowLocationPopupView extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public AllowLocationPopupView(String mode) {
            super(null);
            this.mode = mode;
            this.eventName = "Allow location popup view";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AllowLocationPopupView) {
                    if (!Intrinsics.areEqual(this.mode, ((AllowLocationPopupView) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Single-field hash over mode, with null giving 0.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AllowLocationPopupView(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The Home screen was shown. It reports only the mode.
     */
    public static final class HomeScreenView extends AnalyticsEvent {
        public final String mode;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public HomeScreenView(String mode) {
            super(null);
            this.mode = mode;
            this.eventName = "Home screen view";
            this.params = CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HomeScreenView) {
                    if (!Intrinsics.areEqual(this.mode, ((HomeScreenView) other).mode)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Hash is the mode string's hash, or 0 for a null mode.
         */
        public int hashCode() {
            return this.mode != null ? this.mode.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("HomeScreenView(mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A push campaign message arrived. Both ids are sent as decimal strings, together with a
     * constant message type.
     */
    public static final class CampaignReceived extends AnalyticsEvent {
        public final int campaignId;
        public final int messageId;
        public final List<Pair<String, String>> params;

        public CampaignReceived(int campaignId, int messageId) {
            super(null);
            this.campaignId = campaignId;
            this.messageId = messageId;
            // The message type is always the literal "push"; no constructor argument can change
            // it. Example: ids 7 and 3 give
            // [("campaign_id","7"),("message_id","3"),("message_type","push")].
            this.params = CollectionsKt.listOf(new Pair<>("campaign_id", String.valueOf(campaignId)), new Pair<>("message_id", String.valueOf(messageId)), new Pair<>("message_type", "push"));
        }

        @Override
        public String getName() {
            // A fixed literal that starts with a dollar sign and, unlike most names here, does not
            // use sentence case.
            return "$campaign_received";
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CampaignReceived) {
                    CampaignReceived campaignReceived = (CampaignReceived) other;
                    if (!(this.campaignId == campaignReceived.campaignId && this.messageId == campaignReceived.messageId)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // For campaignId 7 and messageId 3: 7*31 + 3 = 220. Large ids overflow int and wrap
            // around, which only affects the hash value.
            return (this.campaignId * 31) + this.messageId;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CampaignReceived(campaignId=");
            sb.append(this.campaignId);
            sb.append(", messageId=");
            sb.append(this.messageId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A referrer value was received. The pair is built with a null guard, so its value is never
     * null.
     */
    public static final class ReferrerReceived extends AnalyticsEvent {
        public final String referrerValue;
        public final List<Pair<String, String>> params;

        public ReferrerReceived(String referrerValue) {
            super(null);
            this.referrerValue = referrerValue;
            // Substitutes an empty string for null, so the "value" pair always holds a non-null
            // string. equals and hashCode still use the raw field, so a null referrer and an empty
            // one give the same pairs but are not equal.
            String value = referrerValue == null ? "" : referrerValue;
            this.params = CollectionsKt.listOf(new Pair<>("value", value));
        }

        @Override
        public String getName() {
            // A literal returned on each call rather than stored in a field.
            return "Referrer received";
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ReferrerReceived) {
                    if (!Intrinsics.areEqual(this.referrerValue, ((ReferrerReceived) other).referrerValue)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * The raw referrer's hash, with 0 for null.
         */
        public int hashCode() {
            return this.referrerValue != null ? this.referrerValue.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ReferrerReceived(referrerValue=");
            sb.append(this.referrerValue);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The app was opened through a deep link. The link string is sent as is under "value", even
     * when null.
     */
    public static final class OpenAppWithDeeplink extends AnalyticsEvent {
        public final String deepLink;
        public final String eventName;
        public final List<Pair<String, String>> params;

        public OpenAppWithDeeplink(String deepLink) {
            super(null);
            this.deepLink = deepLink;
            this.eventName = "Open app with deeplink";
            this.params = CollectionsKt.listOf(new Pair<>("value", deepLink));
        }

        @Override
        public String getName() {
            return this.eventName;
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }

        @Override
        public List<Pair<String, String>> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OpenAppWithDeeplink) {
                    if (!Intrinsics.areEqual(this.deepLink, ((OpenAppWithDeeplink) other).deepLink)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * The deep link's hash, or 0 for a null link.
         */
        public int hashCode() {
            return this.deepLink != null ? this.deepLink.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OpenAppWithDeeplink(deepLink=");
            sb.append(this.deepLink);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Ignores its marker argument. Every subclass shown passes null here.
     */
    public AnalyticsEvent(DefaultConstructorMarker marker) {
    }

    /**
     * Maps a playback request to a category label by checking its concrete type. Media and Url
     * requests are split further by their contents. A request matching none of the listed types,
     * including null, reaches a NoWhenBranchMatchedException, which propagates out of the calling
     * event's constructor.
     */
    public final String categoryOf(Playlist.Request request) {
        if (!(request instanceof Playlist.Request.Media)) {
            // Typed and spoken searches get fixed labels, whatever their query.
            if (request instanceof Playlist.Request.Search) {
                return "Search input";
            }
            if (request instanceof Playlist.Request.VoiceSearch) {
                return "Voice input";
            }
            if (request instanceof Playlist.Request.Url) {
                Playlist.Request.Url urlRequest = (Playlist.Request.Url) request;
                // The Url checks run in order and are case-sensitive, because ignoreCase is false.
                // A url containing both substrings gets "Playlist", since "category" is checked
                // first. Example: "feed?category=news" gives "Playlist", "personal?settingsId=5"
                // gives "Mood Playlist", and anything else gives "My Feed".
                if (StringsKt.contains(urlRequest.url, "category", false)) {
                    return "Playlist";
                }
                if (StringsKt.contains(urlRequest.url, "personal?settingsId", false)) {
                    return "Mood Playlist";
                }
                return "My Feed";
            } else if (request instanceof Playlist.Request.AsyncPersonal) {
                return "My Feed";
            } else {
                // The remaining types each get a fixed label, some in sentence case and others as
                // the camelCase type name.
                if (request instanceof Playlist.Request.FromBurstId) {
                    return "Deep link";
                }
                if (request instanceof Playlist.Request.WeatherTraffic) {
                    return "Weather and traffic";
                }
                if (request instanceof Playlist.Request.SourceId) {
                    return "SourceId";
                }
                if (request instanceof Playlist.Request.ShowId) {
                    return "ShowId";
                }
                if (request instanceof Playlist.Request.FromBurstIds) {
                    return "FromBurstIds";
                }
                if (request instanceof Playlist.Request.RecentlyPlayed) {
                    return "RecentlyPlayed";
                }
                if (request instanceof Playlist.Request.Favorites) {
                    return "Favorites";
                }
                if (request instanceof Playlist.Request.UserGenerated) {
                    return "UserGenerated";
                }
                if (request instanceof Playlist.Request.Source) {
                    return "Source";
                }
                if (request instanceof Playlist.Request.Account) {
                    return "Account";
                }
                if (request instanceof Playlist.Request.EmptyRequest) {
                    return "FromFile";
                }
                // Reached for a null request or a Request subtype not listed above. Adding a new
                // request type therefore requires a branch here, or constructing PlayerStarted or
                // PlayerScreenView with it will throw.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // The branch is chosen by the ordinal of mediaType. Ordinal 0 reports "Playlist" and
            // ordinal 1 "Mood Playlist", so reordering that enum's constants swaps the labels. Any
            // further constant would throw.
            int ordinal = ((Playlist.Request.Media) request).mediaType.ordinal();
            if (ordinal == 0) {
                return "Playlist";
            }
            if (ordinal == 1) {
                return "Mood Playlist";
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Picks the string reported under "value" for a playback request. Media and Url requests
     * report their media name, the two search types their query, and any other type falls back to
     * request.title. A null request reaches that fallback and throws NullPointerException.
     */
    public final String valueOf(Playlist.Request request) {
        if (request instanceof Playlist.Request.Media) {
            return ((Playlist.Request.Media) request).mediaName;
        }
        if (request instanceof Playlist.Request.Search) {
            return ((Playlist.Request.Search) request).query;
        }
        if (request instanceof Playlist.Request.VoiceSearch) {
            return ((Playlist.Request.VoiceSearch) request).query;
        }
        // Url is checked before the title fallback, so a Url request reports its mediaName even
        // when it also has a title.
        return request instanceof Playlist.Request.Url ? ((Playlist.Request.Url) request).mediaName : request.title;
    }

    /**
     * The search field was opened; carries only the mode.
     */
    public static final class SearchOpened extends AnalyticsEvent {
        /**
         * The only state of this event. There is no equals or hashCode, so instances compare by
         * identity.
         */
        public final String mode;

        public SearchOpened(String mode) {
            super(null);
            this.mode = mode;
        }

        @Override
        public String getName() {
            return "Search opened";
        }

        /**
         * Builds a new one-pair list on every call instead of caching one, so repeated calls
         * return equal but distinct lists.
         */
        @Override
        public List<Pair<String, String>> getParams() {
            return CollectionsKt.listOf(new Pair<>("mode", mode));
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }
    }

    /**
     * Where the Home list rests after a scroll: the first visible position and its pixel offset.
     */
    public static final class ScrollPosition extends AnalyticsEvent {
        /**
         * First visible position and its pixel offset, both sent as decimal strings. As with
         * SearchOpened, there is no equals or hashCode, so two events with the same numbers are
         * not equal.
         */
        public final int position;
        public final int offset;

        public ScrollPosition(int position, int offset) {
            super(null);
            this.position = position;
            this.offset = offset;
        }

        @Override
        public String getName() {
            return "Home scroll position";
        }

        @Override
        public List<Pair<String, String>> getParams() {
            // Rebuilt on each call. Example: position 4 and offset -12 give
            // [("position","4"),("offset","-12")]. Negative offsets keep their minus sign, since
            // nothing checks the range.
            return CollectionsKt.listOf(new Pair<>("position", String.valueOf(position)), new Pair<>("offset", String.valueOf(offset)));
        }

        @Override
        public Pair<String, List<String>> getListParam() {
            return null;
        }
    }
}
