// Kotlin builders with named parameters for the profile rows of app.ui.item (Kotlin cannot name a
// Java constructor's parameters). ProfileViewModel imports them by the row class's name.
package com.norvinia.profile

import app.menu.MenuItem2
import com.xwray.groupie.Item

fun TitleItem(title: String) = app.ui.item.TitleItem(title)

fun TitleDescriptionItem(title: String, descriptions: String?, profileItem: MenuItem2) =
    app.ui.item.TitleDescriptionItem(title, descriptions, profileItem)

fun SwitchItem(title: String, descriptions: String, isActive: Boolean, profileItem: MenuItem2) =
    app.ui.item.SwitchItem(title, descriptions, isActive, profileItem)

fun ButtonItem(title: String, color: app.ui.item.ButtonItem.ButtonColor, profileItem: MenuItem2) =
    app.ui.item.ButtonItem(title, color, profileItem)

fun ListItem(items: List<Item<*>>, onSelection: (MenuItem2) -> Unit) = app.ui.item.ListItem(items, onSelection)
