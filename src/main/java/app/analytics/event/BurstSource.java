/*
 * Immutable value describing where a burst comes from: a source name and type, a show name, a
 * playback position and an optional audio address. Equality, hashing and the text form all cover
 * the same five fields, and getId returns the name alone.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BurstSource {
    public final String audioUrl;
    public final String showName;
    public final SourceType sourceType;
    public final String sourceName;
    public final long positionInMs;

    /**
     * Parameters come in a different order from the field declarations. Only sourceName and
     * showName are checked for null and fail fast with an exception naming the parameter;
     * sourceType and audioUrl may be null.
     */
    public BurstSource(String sourceName, SourceType sourceType, String showName, long positionInMs, String audioUrl) {
        Intrinsics.checkNotNullParameter(sourceName, "sourceName");
        Intrinsics.checkNotNullParameter(showName, "showName");
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.showName = showName;
        this.positionInMs = positionInMs;
        this.audioUrl = audioUrl;
    }

    /** The source's id: its name. */
    public String getId() {
        // Two sources with the same name but different positions share this id, while equals still
        // tells them apart.
        return sourceName;
    }

    /**
     * Enum hash codes are JVM identity hashes, so BurstSource hash values differ between runs and
     * cannot be stored and compared later.
     */
    public enum SourceType {
        Radio,
        Podcast;
        
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BurstSource) {
                BurstSource burstSource = (BurstSource) obj;
                if (Intrinsics.areEqual(this.sourceName, burstSource.sourceName) && Intrinsics.areEqual(this.sourceType, burstSource.sourceType) && Intrinsics.areEqual(this.showName, burstSource.showName) && this.positionInMs == burstSource.positionInMs && Intrinsics.areEqual(this.audioUrl, burstSource.audioUrl)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String sourceName = this.sourceName;
        int audioUrlHash = 0;
        // Uses the 31-multiplier chain in field order; in practice only sourceType and audioUrl
        // can take the null branch, because the constructor rejects a null sourceName or showName.
        int result = (sourceName != null ? sourceName.hashCode() : 0) * 31;
        SourceType sourceType = this.sourceType;
        int result2 = (result + (sourceType != null ? sourceType.hashCode() : 0)) * 31;
        String showName = this.showName;
        int result3 = (result2 + (showName != null ? showName.hashCode() : 0)) * 31;
        long positionInMs = this.positionInMs;
        // Folds the 64-bit position into 32 bits by XORing its two halves, as Long.hashCode does;
        // for 5000 the high half is zero, so the term is 5000.
        int result4 = (result3 + ((int) (positionInMs ^ (positionInMs >>> 32)))) * 31;
        String audioUrl = this.audioUrl;
        if (audioUrl != null) {
            audioUrlHash = audioUrl.hashCode();
        }
        return result4 + audioUrlHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BurstSource(sourceName=");
        sb.append(this.sourceName);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", showName=");
        sb.append(this.showName);
        sb.append(", positionInMs=");
        sb.append(this.positionInMs);
        // The label is spelled audioURL although the field is audioUrl.
        sb.append(", audioURL=");
        sb.append(this.audioUrl);
        sb.append(")");
        return sb.toString();
    }
}
