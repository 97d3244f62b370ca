/*
 * Immutable analytics event that records one player action: who and where (user, app keys,
 * session, screen size, page view), what was playing (burst, playlist, position, length, total
 * play time), the player's type, version, status and instance, and an optional advertisement,
 * action and call-to-action. Nested enums give the player's status and type, and Action pairs an
 * ActionType, which carries a fixed code string, with a free-form value. hashCode walks the fields
 * in the same order as equals.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics record for one player action. Equality and hash cover every field, including the
 * experienceId and norviniaAppKey.
 */
public final class PlayerEvent {
    /**
     * Nullable, and compared with AdvertisementEvent's own equals.
     */
    public final AdvertisementEvent advertisementEvent;
    /**
     * appKey and appSessionId are required; norviniaAppKey beside them is optional.
     */
    public final String appKey;
    public final String appSessionId;
    public final String norviniaAppKey;
    /**
     * The boxed numbers here and below are nullable, so an absent measurement stays null rather
     * than 0, and equality treats null as equal only to null.
     */
    public final Double burstLength;
    public final String burstId;
    /**
     * ctaButtonText and ctaUrl are two separate nullable strings, and nothing here ties them
     * together, so either may be set without the other.
     */
    public final String ctaButtonText;
    public final String ctaUrl;
    public final String experienceId;
    public final String pageViewId;
    public final String playerInstanceId;
    public final PlayerStatus playerStatus;
    /**
     * playerType is required; Auto and Automotive are separate constants.
     */
    public final PlayerType playerType;
    public final String playerVersion;
    public final Double positionInBurst;
    public final String playlistId;
    public final String playlistName;
    public final Long playlistQueryId;
    public final String screenSize;
    /**
     * A primitive flag that adds 1 or 0 to the hash.
     */
    public final boolean stream;
    /**
     * A primitive, so it is always present; its 64 bits are folded into the hash by XORing the
     * halves.
     */
    public final long time;
    public final Double totalPlayTime;
    public final String userId;
    /**
     * Optional; when present it always has both a type and a value.
     */
    public final Action action;

    /**
     * Enum hash codes are identity-based, so the hashCode of an event holding these enums changes
     * between runs; compare events with equals, not with stored hashes.
     */
    public enum PlayerStatus {
        Playing,
        Stopped
    }

    public enum PlayerType {
        Mini,
        Full,
        Background,
        Auto,
        Floating,
        Automotive
    }

    /**
     * Immutable pair of an action type and a free-form value, both required; equality and hash
     * cover both.
     */
    public static final class Action {
        public final ActionType type;
        public final String value;

        /**
         * Each constant carries a fixed code string that differs from its name; only Voice has a
         * code equal to its name.
         */
        public enum ActionType {
            Source("s_playlist"),
            Personalized("p_playlist"),
            SingleBurst("single_burst"),
            UserGenerated("ug_playlist"),
            Channel("channel"),
            Search("search"),
            Account("a_playlist"),
            Intent("intent"),
            Show("sh_playlist"),
            Voice("Voice");
            
            /**
             * The code for each constant; for Source it is s_playlist, and for Voice it is Voice.
             */
            public final String value;

            ActionType(String value) {
                this.value = value;
            }
        }

        public Action(ActionType type, String value) {
            // Both parts are required; a null type or value throws before the action exists.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(value, "value");
            this.type = type;
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Action) {
                    Action action = (Action) obj;
                    // The type is compared through enum equals, which is identity, and the value
                    // by string content.
                    if (Intrinsics.areEqual(this.type, action.type) && Intrinsics.areEqual(this.value, action.value)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            ActionType type = this.type;
            int valueHash = 0;
            // Equals type.hashCode() * 31 + value.hashCode(); the null branches are never taken
            // because both values are checked in the constructor.
            int result = (type != null ? type.hashCode() : 0) * 31;
            String value = this.value;
            if (value != null) {
                valueHash = value.hashCode();
            }
            return result + valueHash;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Action(type=");
            sb.append(this.type);
            sb.append(", value=");
            sb.append(this.value);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Takes twenty-four arguments in a fixed order, which equals, hashCode and toString also
     * follow. Only userId, playerType, playerVersion, screenSize, appKey, appSessionId and
     * playerStatus are checked for null; every other reference argument may be null.
     */
    public PlayerEvent(String userId, String burstId, PlayerType playerType, String playerVersion, long time, String screenSize, String playlistName, String appKey, String appSessionId, Double burstLength, String playerInstanceId, PlayerStatus playerStatus, Long playlistQueryId, String playlistId, Double positionInBurst, AdvertisementEvent advertisementEvent, boolean stream, Double totalPlayTime, String pageViewId, String experienceId, Action action, String norviniaAppKey, String ctaButtonText, String ctaUrl) {
        // The checks run before any field is assigned, so a null required argument throws and no
        // event is built.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(playerType, "playerType");
        Intrinsics.checkNotNullParameter(playerVersion, "playerVersion");
        Intrinsics.checkNotNullParameter(screenSize, "screenSize");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        Intrinsics.checkNotNullParameter(appSessionId, "appSessionId");
        Intrinsics.checkNotNullParameter(playerStatus, "playerStatus");
        this.userId = userId;
        this.burstId = burstId;
        this.playerType = playerType;
        this.playerVersion = playerVersion;
        this.time = time;
        this.screenSize = screenSize;
        this.playlistName = playlistName;
        this.appKey = appKey;
        this.appSessionId = appSessionId;
        this.burstLength = burstLength;
        this.playerInstanceId = playerInstanceId;
        this.playerStatus = playerStatus;
        this.playlistQueryId = playlistQueryId;
        this.playlistId = playlistId;
        this.positionInBurst = positionInBurst;
        this.advertisementEvent = advertisementEvent;
        this.stream = stream;
        this.totalPlayTime = totalPlayTime;
        this.pageViewId = pageViewId;
        this.experienceId = experienceId;
        this.action = action;
        this.norviniaAppKey = norviniaAppKey;
        this.ctaButtonText = ctaButtonText;
        this.ctaUrl = ctaUrl;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlayerEvent) {
                PlayerEvent playerEvent = (PlayerEvent) obj;
                // Each reference field goes through Intrinsics.areEqual, which handles null, while
                // time and stream are compared with ==. A single differing field, such as a later
                // time, makes two otherwise identical events unequal.
                if (Intrinsics.areEqual(this.userId, playerEvent.userId) && Intrinsics.areEqual(this.burstId, playerEvent.burstId) && Intrinsics.areEqual(this.playerType, playerEvent.playerType) && Intrinsics.areEqual(this.playerVersion, playerEvent.playerVersion) && this.time == playerEvent.time && Intrinsics.areEqual(this.screenSize, playerEvent.screenSize) && Intrinsics.areEqual(this.playlistName, playerEvent.playlistName) && Intrinsics.areEqual(this.appKey, playerEvent.appKey) && Intrinsics.areEqual(this.appSessionId, playerEvent.appSessionId) && Intrinsics.areEqual(this.burstLength, playerEvent.burstLength) && Intrinsics.areEqual(this.playerInstanceId, playerEvent.playerInstanceId) && Intrinsics.areEqual(this.playerStatus, playerEvent.playerStatus) && Intrinsics.areEqual(this.playlistQueryId, playerEvent.playlistQueryId) && Intrinsics.areEqual(this.playlistId, playerEvent.playlistId) && Intrinsics.areEqual(this.positionInBurst, playerEvent.positionInBurst) && Intrinsics.areEqual(this.advertisementEvent, playerEvent.advertisementEvent) && this.stream == playerEvent.stream && Intrinsics.areEqual(this.totalPlayTime, playerEvent.totalPlayTime) && Intrinsics.areEqual(this.pageViewId, playerEvent.pageViewId) && Intrinsics.areEqual(this.experienceId, playerEvent.experienceId) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.action, playerEvent.action) && Intrinsics.areEqual(this.norviniaAppKey, playerEvent.norviniaAppKey) && Intrinsics.areEqual(this.ctaButtonText, playerEvent.ctaButtonText) && Intrinsics.areEqual(this.ctaUrl, playerEvent.ctaUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String userId = this.userId;
        int ctaUrlHash = 0;
        // Uses the 31-multiplier chain over the fields in equals order; each nullable field adds 0
        // when null.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String burstId = this.burstId;
        int result2 = (result + (burstId != null ? burstId.hashCode() : 0)) * 31;
        PlayerType playerType = this.playerType;
        int result3 = (result2 + (playerType != null ? playerType.hashCode() : 0)) * 31;
        String playerVersion = this.playerVersion;
        int result4 = (result3 + (playerVersion != null ? playerVersion.hashCode() : 0)) * 31;
        long time = this.time;
        String screenSize = this.screenSize;
        // time folds as Long.hashCode does, so for time 1 the term is 1; screenSize is mixed in on
        // the same line.
        int result5 = (((result4 + ((int) (time ^ (time >>> 32)))) * 31) + (screenSize != null ? screenSize.hashCode() : 0)) * 31;
        String playlistName = this.playlistName;
        int result6 = (result5 + (playlistName != null ? playlistName.hashCode() : 0)) * 31;
        String appKey = this.appKey;
        int result7 = (result6 + (appKey != null ? appKey.hashCode() : 0)) * 31;
        String appSessionId = this.appSessionId;
        int result8 = (result7 + (appSessionId != null ? appSessionId.hashCode() : 0)) * 31;
        Double burstLength = this.burstLength;
        int result9 = (result8 + (burstLength != null ? burstLength.hashCode() : 0)) * 31;
        String playerInstanceId = this.playerInstanceId;
        int result10 = (result9 + (playerInstanceId != null ? playerInstanceId.hashCode() : 0)) * 31;
        PlayerStatus playerStatus = this.playerStatus;
        int result11 = (result10 + (playerStatus != null ? playerStatus.hashCode() : 0)) * 31;
        Long playlistQueryId = this.playlistQueryId;
        int result12 = (result11 + (playlistQueryId != null ? playlistQueryId.hashCode() : 0)) * 31;
        String playlistId = this.playlistId;
        int result13 = (result12 + (playlistId != null ? playlistId.hashCode() : 0)) * 31;
        Double positionInBurst = this.positionInBurst;
        int result14 = (result13 + (positionInBurst != null ? positionInBurst.hashCode() : 0)) * 31;
        AdvertisementEvent advertisementEvent = this.advertisementEvent;
        int result15 = (result14 + (advertisementEvent != null ? advertisementEvent.hashCode() : 0)) * 31;
        boolean stream = this.stream;
        if (stream) {
            stream = true;
        }
        // The flag adds 1 or 0, not the 1231 or 1237 that Boolean.hashCode gives.
        int result16 = (result15 + (stream ? 1 : 0)) * 31;
        Double totalPlayTime = this.totalPlayTime;
        int result17 = (result16 + (totalPlayTime != null ? totalPlayTime.hashCode() : 0)) * 31;
        String pageViewId = this.pageViewId;
        int result18 = (result17 + (pageViewId != null ? pageViewId.hashCode() : 0)) * 31;
        String experienceId = this.experienceId;
        int result19 = (result18 + (experienceId != null ? experienceId.hashCode() : 0)) * 31;
        int result20 = ((result19 + 0) * 31) + 0;
        Action action = this.action;
        int result21 = (result20 + (action != null ? action.hashCode() : 0)) * 31;
        String norviniaAppKey = this.norviniaAppKey;
        int result22 = (result21 + (norviniaAppKey != null ? norviniaAppKey.hashCode() : 0)) * 31;
        String ctaButtonText = this.ctaButtonText;
        int result23 = (result22 + (ctaButtonText != null ? ctaButtonText.hashCode() : 0)) * 31;
        String ctaUrl = this.ctaUrl;
        if (ctaUrl != null) {
            ctaUrlHash = ctaUrl.hashCode();
        }
        // ctaUrl is the last term and is added without a trailing multiply.
        return result23 + ctaUrlHash;
    }

    /**
     * Prints every field, including experienceId and norviniaAppKey, in equals order,
     * with playerSettings between experienceId and action.
     */
    public String toString() {
        // Nulls, including absent boxed numbers, print as the text null.
        StringBuilder sb = new StringBuilder("PlayerEvent(userId=");
        sb.append(this.userId);
        sb.append(", burstId=");
        sb.append(this.burstId);
        sb.append(", playerType=");
        sb.append(this.playerType);
        sb.append(", playerVersion=");
        sb.append(this.playerVersion);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", screenSize=");
        sb.append(this.screenSize);
        sb.append(", playlistName=");
        sb.append(this.playlistName);
        sb.append(", appKey=");
        sb.append(this.appKey);
        sb.append(", appSessionId=");
        sb.append(this.appSessionId);
        sb.append(", burstLength=");
        sb.append(this.burstLength);
        sb.append(", playerInstanceId=");
        sb.append(this.playerInstanceId);
        sb.append(", playerStatus=");
        sb.append(this.playerStatus);
        sb.append(", playlistQueryId=");
        sb.append(this.playlistQueryId);
        sb.append(", playlistId=");
        sb.append(this.playlistId);
        sb.append(", positionInBurst=");
        sb.append(this.positionInBurst);
        sb.append(", advertisementEvent=");
        sb.append(this.advertisementEvent);
        sb.append(", stream=");
        sb.append(this.stream);
        sb.append(", totalPlayTime=");
        sb.append(this.totalPlayTime);
        sb.append(", pageViewId=");
        sb.append(this.pageViewId);
        sb.append(", experienceId=");
        sb.append(this.experienceId);
        sb.append(", playerSettings=");
        sb.append((Object) null);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", norviniaAppKey=");
        sb.append(this.norviniaAppKey);
        sb.append(", ctaButtonText=");
        sb.append(this.ctaButtonText);
        sb.append(", ctaUrl=");
        sb.append(this.ctaUrl);
        sb.append(")");
        return sb.toString();
    }
}
