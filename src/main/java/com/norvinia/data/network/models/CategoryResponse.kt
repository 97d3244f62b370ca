/*
 * Carries one category's fields as read-only values with no defaults, so every field must be
 * supplied when constructing it.
 */
package com.norvinia.data.network.models

data class CategoryResponse(
    val Indexes: List<Int>,
    val Name: String,
    val DisplayName: String,
    val Image: String,
    val ImageCount: Int,
    val Images: List<String>,
    val SubCategories: List<String>,
    val BotNames: List<String>,
    val IncludeInRepository: Boolean,
    val Sort: Int,
    val Active: Boolean
)
