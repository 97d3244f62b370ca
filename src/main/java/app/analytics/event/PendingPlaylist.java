/*
 * Carries a Playlist together with two flags, isLoadingMore and isInitialEmission, as an immutable
 * value. copy$default builds a changed copy, and equals and hashCode cover all three fields.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class PendingPlaylist {
    public final boolean isInitialEmission;
    public final boolean isLoadingMore;
    public final Playlist playlist;

    /**
     * The argument order is playlist, isLoadingMore, isInitialEmission.
     */
    public PendingPlaylist(Playlist playlist, boolean isLoadingMore, boolean isInitialEmission) {
        this.playlist = playlist;
        this.isLoadingMore = isLoadingMore;
        this.isInitialEmission = isInitialEmission;
    }

    /**
     * Each bit set in mask keeps the current field instead of the argument: 1 for playlist, 2 for
     * isLoadingMore, 4 for isInitialEmission. Mask 6, for example, replaces only the playlist.
     */
    public static PendingPlaylist copy$default(PendingPlaylist pendingPlaylist, Playlist playlist, boolean isLoadingMore, boolean isInitialEmission, int mask) {
        if ((mask & 1) != 0) {
            playlist = pendingPlaylist.playlist;
        }
        if ((mask & 2) != 0) {
            isLoadingMore = pendingPlaylist.isLoadingMore;
        }
        if ((mask & 4) != 0) {
            isInitialEmission = pendingPlaylist.isInitialEmission;
        }
        return new PendingPlaylist(playlist, isLoadingMore, isInitialEmission);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("PendingPlaylist(playlist=");
        builder.append(this.playlist);
        builder.append(", isLoadingMore=");
        builder.append(this.isLoadingMore);
        builder.append(", isInitialEmission=");
        return builder.append(this.isInitialEmission).append(")").toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        Playlist playlist = this.playlist;
        int playlistHash = (playlist != null ? playlist.hashCode() : 0) * 31;
        boolean isLoadingMore = this.isLoadingMore;
        // Booleans count as 1 or 0; a null playlist with both flags true hashes to ((0*31+1)*31)+1
        // = 32.
        int loadingMoreHash = (playlistHash + (isLoadingMore ? 1 : 0)) * 31;
        boolean isInitialEmission = this.isInitialEmission;
        return loadingMoreHash + (isInitialEmission ? 1 : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingPlaylist) {
                PendingPlaylist pendingPlaylist = (PendingPlaylist) obj;
                // The playlist is compared with areEqual, so two null playlists are equal, while
                // both flags must match exactly.
                if (Intrinsics.areEqual(this.playlist, pendingPlaylist.playlist) && this.isLoadingMore == pendingPlaylist.isLoadingMore && this.isInitialEmission == pendingPlaylist.isInitialEmission) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
