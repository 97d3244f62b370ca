/*
 * Wraps a single Burst value as its only field.
 */
package com.norvinia.data.network.models

data class Placeholder(
    val burst: Burst
)
