/*
 * Holds two non-null strings: a name and the image string that goes with it.
 */
package com.norvinia.data.network.models

data class PreferenceImage(
    val name: String,
    val image: String
)
