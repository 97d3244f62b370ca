/*
 * Holds four non-null image strings for one playlist: url, thumbnail, svg and square.
 */
package com.norvinia.data.network.models

data class PlaylistsImageResponse(
    val url: String,
    val thumbnail: String,
    val svg: String,
    val square: String
)
