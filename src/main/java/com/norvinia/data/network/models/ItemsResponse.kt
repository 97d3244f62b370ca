/*
 * Holds one playlist entry as received over the network: its name, display name, image,
 * description, links and display flags. Nullable fields may be absent.
 */
package com.norvinia.data.network.models

data class ItemsResponse(
    val playlistId: String?,
    val name: String,
    val DisplayName: String,
    val async: Boolean,
    val image: ImageResponse,
    val description: String,
    val shareUrl: String?,
    val playlistKeywordName: String?,
    val showPlaylistKeyword: Boolean,
    val APIcall: String?,
    val contentType: String?,
    val active: Boolean,
    val gradient: GradientResponse?,
    val isIcon: Boolean?,
    val bottomText: String?,
    val bottomTextAlignment: String?
)
