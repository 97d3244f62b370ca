/*
 * Wraps the Share texts under a share key in the response.
 */
package com.norvinia.data.network.models

data class Texts(
    val share: Share
)
