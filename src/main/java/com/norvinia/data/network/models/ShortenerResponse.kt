/*
 * Carries the single shortURL string from a network response.
 */
package com.norvinia.data.network.models

data class ShortenerResponse(val shortURL: String)
