/*
 * Describes one playlist by section, integer id, name, description, url and a nested
 * PlaylistsImageResponse image set.
 */
package com.norvinia.data.network.models

data class PlaylistsResponse(
    val section: String,
    val playlistId: Int,
    val playlistName: String,
    val description: String,
    val image: PlaylistsImageResponse,
    val url: String
)
