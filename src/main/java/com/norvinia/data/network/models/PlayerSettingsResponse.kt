/*
 * Reads player settings back: the request's four fields plus an optional shuffle flag.
 */
package com.norvinia.data.network.models

import com.google.gson.annotations.SerializedName

data class PlayerSettingsResponse(
    val mode: String,
    @SerializedName(value = "autoPlay", alternate = ["autoplay"])
    val autoPlay: Boolean,
    val accentColor: String,
    val theme: String,
    val shuffle: Boolean?
)
