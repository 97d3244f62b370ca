/*
 * Models one section of a network response: its title, layout and display flags, its items, and
 * optional sizing and content-source fields.
 */
package com.norvinia.data.network.models

/**
 * The nullable fields, such as sectionID, the width and height ratios and numberOfItems, may be
 * absent and then arrive as null.
 */
data class SectionResponse(
    val title: String,
    val sectionID: Int?,
    val showTitle: Boolean,
    val layout: String,
    val items: List<ItemsResponse>,
    val subtitle: String?,
    val showButton: Boolean,
    val buttonText: String?,
    val widthRatio: Double?,
    val heightRatio: Double?,
    val contentType: String?,
    val itemsContentURL: String?,
    val numberOfItems: Int?
)
