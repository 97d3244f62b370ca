/*
 * Pairs two share strings, one for a burst and one for a playlist, as a value compared and hashed
 * on both.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class ShareTexts {
    public final String burst;
    public final String playlist;

    public ShareTexts(String burst, String playlist) {
        this.burst = burst;
        this.playlist = playlist;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("ShareTexts(burst=");
        builder.append(this.burst);
        builder.append(", playlist=");
        return builder.append(this.playlist).append(")").toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        String burst = this.burst;
        int playlistHash = 0;
        // The hash is 31 times the burst hash plus the playlist hash, with null counting as 0;
        // burst "a" (hash 97) with a null playlist gives 3007.
        int burstHash = (burst != null ? burst.hashCode() : 0) * 31;
        String playlist = this.playlist;
        if (playlist != null) {
            playlistHash = playlist.hashCode();
        }
        return burstHash + playlistHash;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareTexts) {
                ShareTexts shareTexts = (ShareTexts) obj;
                // Both fields must match, and areEqual lets null equal only null.
                if (Intrinsics.areEqual(this.burst, shareTexts.burst) && Intrinsics.areEqual(this.playlist, shareTexts.playlist)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
