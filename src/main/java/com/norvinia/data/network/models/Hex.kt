package com.norvinia.data.network.models

/**
 * One colour as base-16 digits, e.g. "FF112233".
 */
data class Hex(
    val hex: String
)
