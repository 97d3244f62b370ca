/*
 * Each function forwards its arguments straight to one Java constructor. Where two parameters feed
 * the same slot, the first non-null one wins. For ToolbarConfiguration, title wins over
 * toolbarTitle and rightButtonCallback over onActionClick, so ToolbarConfiguration(onActionClick =
 * f) gives f as the right-button callback. Apart from this choice, no builder checks or changes
 * its inputs.
 */
package com.norvinia.base.custom_views

// Kotlin builders with named, defaulted parameters for this package's Java configuration classes
// (Kotlin cannot name a Java constructor's parameters). Callers import them by the class's name.

@Suppress("UNCHECKED_CAST")
fun ToolbarConfiguration(
    title: AppToolbar.ToolbarTitle? = null,
    navigationButton: AppToolbar.NavigationButton? = null,
    isRightButton: Boolean = true,
    rightText: String? = null,
    theme: AppToolbar.ToolbarTheme? = null,
    hasShadow: Boolean = true,
    backgroundColor: Int? = null,
    titleCallback: (() -> Unit)? = null,
    rightButtonCallback: (() -> Unit)? = null,
    toolbarTitle: AppToolbar.ToolbarTitle? = null,
    onActionClick: (() -> Unit)? = null
): AppToolbar.ToolbarConfiguration = AppToolbar.ToolbarConfiguration(
    title ?: toolbarTitle, navigationButton, isRightButton, rightText, theme, hasShadow, backgroundColor,
    titleCallback, rightButtonCallback ?: onActionClick, 0
)

/**
 * A plain pass-through; only isCentered has a default, false.
 */
fun ToolbarTitle(title: String, titleStyle: AppToolbar.ToolbarTitle.TitleStyle, isCentered: Boolean = false) =
    AppToolbar.ToolbarTitle(title, titleStyle, isCentered)

/**
 * There are three alias pairs. onTextSubmitted wins over enterPressed, textChangeCallback over
 * textChanged, and focusCallback over onFocusChanged. Passing only textChanged = g gives g;
 * passing both g and textChangeCallback = h keeps h. When both names are null, the slot is null.
 */
fun TextFieldConfiguration(
    text: String? = null,
    hint: String? = null,
    isSearchIcon: Boolean = false,
    enterButton: TextFieldView.EnterButton = TextFieldView.EnterButton.Search,
    onTextSubmitted: ((String?) -> Unit)? = null,
    textChangeCallback: ((String) -> Unit)? = null,
    focusCallback: ((Boolean) -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    enterPressed: ((String?) -> Unit)? = null,
    textChanged: ((String) -> Unit)? = null
): TextFieldView.Configuration = TextFieldView.Configuration(
    text, hint, isSearchIcon, enterButton, onTextSubmitted ?: enterPressed,
    textChangeCallback ?: textChanged, focusCallback ?: onFocusChanged
)

/**
 * When subTitle is given it takes the second slot instead of parentName. The default empty
 * parentName is used only when subTitle is null. The callback cast is unchecked, so nothing at
 * runtime verifies the callback's return type.
 */
@Suppress("UNCHECKED_CAST")
fun KeywordChipConfiguration(
    title: String,
    parentName: String = "",
    isSelected: Boolean = false,
    isCloseable: Boolean = false,
    theme: app.chips.ChipTheme? = null,
    checkedCallback: Function2<String, String, *>,
    subTitle: String? = null
): KeywordChip.KeywordChipConfiguration = KeywordChip.KeywordChipConfiguration(
    title, subTitle ?: parentName, isSelected, isCloseable, theme, checkedCallback as Function2<String, String, Unit>
)

/**
 * title may be null, and chips has no default, so every call must pass it. Both go through
 * unchanged.
 */
fun KeywordsViewConfiguration(
    title: String?,
    isTitleCentered: Boolean = false,
    theme: app.chips.ChipTheme? = null,
    titleImage: app.analytics.event.ImageSource? = null,
    chips: List<KeywordChip.KeywordChipConfiguration>
) = KeywordsView.Configuration(title, isTitleCentered, theme, titleImage, chips)
