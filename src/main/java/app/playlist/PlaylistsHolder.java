/*
 * Mutable holder for a list of playlist responses. The list starts null and is set by whoever
 * holds the instance.
 */
package app.playlist;

import com.norvinia.data.network.models.PlaylistsResponse;

import java.util.List;

public final class PlaylistsHolder {

    public List<PlaylistsResponse> playlists;
}
