/*
 * Carries a typed payload for the player, tied to a playlist index and a time in milliseconds. It
 * also holds a flag for removing the message once it is delivered, and a MessageType tag.
 * Instances are immutable values: equals compares all five fields, and hashCode folds them in the
 * same order.
 */
package app.dialog.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerMessage<T> {
    public final T payload;
    public final int positionInPlaylist;
    public final long positionMs;
    public final boolean deleteAfterDelivery;
    public final MessageType type;

    public PlayerMessage(T payload, int positionInPlaylist, long positionMs, boolean deleteAfterDelivery, MessageType type) {
        this.payload = payload;
        this.positionInPlaylist = positionInPlaylist;
        this.positionMs = positionMs;
        this.deleteAfterDelivery = deleteAfterDelivery;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PlayerMessage) && Intrinsics.areEqual(this.payload, ((PlayerMessage) obj).payload) && this.positionInPlaylist == ((PlayerMessage) obj).positionInPlaylist && this.positionMs == ((PlayerMessage) obj).positionMs && this.deleteAfterDelivery == ((PlayerMessage) obj).deleteAfterDelivery && Intrinsics.areEqual(this.type, ((PlayerMessage) obj).type);
        }
        return true;
    }

    @Override
    public int hashCode() {
        T payloadValue = this.payload;
        int payloadHash = payloadValue != null ? payloadValue.hashCode() : 0;
        // Example: a null payload, index 2 and positionMs 0 give (0*31+2)*31+0 = 62 here;
        // deleteAfterDelivery false then gives 1922, and a null type gives 59582.
        int longHash = (((payloadHash * 31) + this.positionInPlaylist) * 31) + Long.hashCode(this.positionMs);
        boolean delete = this.deleteAfterDelivery;
        int typeHash = 0;
        int deleteHash = delete ? 1 : 0;
        int hash = (longHash * 31) + deleteHash;
        MessageType typeValue = this.type;
        if (typeValue != null) {
            typeHash = typeValue.hashCode();
        }
        return hash * 31 + typeHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ExoPlayerMessage(payload=");
        builder.append(this.payload);
        builder.append(", positionInPlaylist=");
        builder.append(this.positionInPlaylist);
        builder.append(", positionMs=");
        builder.append(this.positionMs);
        builder.append(", deleteAfterDelivery=");
        builder.append(this.deleteAfterDelivery);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Each type carries a fixed int in the public code field, for callers that need a number
     * rather than the enum constant.
     */
    public enum MessageType {
        Advertisement(4660),
        AdvertisementListened(12869);

        public final int code;

        private MessageType(int code) {
            this.code = code;
        }
    }
}
