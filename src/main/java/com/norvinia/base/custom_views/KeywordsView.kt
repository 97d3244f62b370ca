/*
 * Shows a vertical block with an optional header row (image beside a title) above a group of
 * keyword chips, which can sit inside a scroll view. Spacing, padding, styles and an optional
 * fixed row count are read from theme attributes once, in init. Content comes from a Configuration
 * passed to setUp, which can be called again and rebuilds the chips each time. Configuration also
 * acts as a view factory, so it can create a view that is already set up.
 */
package com.norvinia.base.custom_views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.chips.ChipTheme
import app.chips.ViewFactory
import app.dialog.model.ImageSource
import image.ImageLoader
import app.util.ResourceIds
import com.norvinia.mobile.R
import com.google.android.material.chip.ChipGroup

/**
 * Any row count of zero or less, including this default, leaves the chip area at wrap-content
 * height.
 */
internal const val DEFAULT_CHIPS_ROWS = -1

class KeywordsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var configuration: Configuration? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Header row that holds the image and the title side by side; its bottom margin separates it
     * from the chips.
     */
    private val container: LinearLayout = LinearLayout(context)
    private val imageView: AppCompatImageView = AppCompatImageView(context, null)
    private val titleView: TextView
    private val chipGroup: ChipGroup
    /**
     * Only added to the hierarchy when the scrollable attribute is true; otherwise it stays
     * detached.
     */
    private val scrollView: ScrollView = ScrollView(context)

    @StyleRes
    private val chipStyleRes: Int
    @StyleRes
    private val textStyleRes: Int

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.adjustViewBounds = true
        val array = context.theme.obtainStyledAttributes(
            attrs,
            ResourceIds.refIds,
            defStyleAttr,
            R.style.KeywordsView
        )
        val paddingHorizontal =
            array.getDimension(6, 0f).toInt()
        val paddingVertical =
            array.getDimension(7, 0f).toInt()
        val titleBottomMargin =
            array.getDimension(8, 0f).toInt()
        val chipVerticalSpacing =
            array.getDimension(1, 0f).toInt()
        val chipHorizontalSpacing =
            array.getDimension(0, 0f).toInt()
        val isScrollable = array.getBoolean(4, false)
        // This must be assigned before buildChipLayoutParams runs below, because that method reads
        // the chip style to get the chip height.
        chipStyleRes = array.getResourceId(2, R.style.Chip)
        textStyleRes =
            array.getResourceId(3, R.style.TextMedium)
        val titleTextStyle =
            array.getResourceId(9, R.style.TextMedium)
        // The title style is applied through a themed context rather than a style argument, so it
        // takes effect when the TextView is built.
        titleView = TextView(ContextThemeWrapper(context, titleTextStyle))
        val rows = array.getInt(5, DEFAULT_CHIPS_ROWS)
        chipGroup = ChipGroup(context, null)
        container.orientation = HORIZONTAL
        container.addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        container.addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        if (isScrollable) {
            scrollView.addView(chipGroup)
            addView(scrollView, buildChipLayoutParams(rows, chipVerticalSpacing))
        } else {
            addView(chipGroup, buildChipLayoutParams(rows, chipVerticalSpacing))
        }
        // Every attribute value is read before this point; reading from the array after recycle is
        // not allowed.
        array.recycle()
        chipGroup.chipSpacingVertical = chipVerticalSpacing
        chipGroup.chipSpacingHorizontal = chipHorizontalSpacing
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        (container.layoutParams as MarginLayoutParams).run {
            bottomMargin = titleBottomMargin
            container.layoutParams = this
        }
        (imageView.layoutParams as MarginLayoutParams).apply {
            marginEnd =
                resources.getDimension(R.dimen.KeywordsView_imageMarginEnd).toInt()
        }.also {
            imageView.layoutParams = it
        }
        // A view inflated from XML has no configuration here, so it stays empty until a caller
        // invokes setUp.
        configuration?.let { setUp(it) }
    }

    private fun setTheme(theme: ChipTheme?) {
        // A null theme leaves the title colour as the text style set it.
        if (theme == null) {
            return
        }
        titleView.setTextColor(ContextCompat.getColor(context, theme.backgroundColor))
    }

    // With a positive row count the chip area is sized to fit exactly that many rows of chips.
    fun buildChipLayoutParams(rowCount: Int, chipVerticalSpacing: Int): LayoutParams {
        // For example, 2 rows with 8px spacing and a 32px chip height give 2*8 + 2*32 = 80px,
        // since spacing is added once per row.
        return if (rowCount > 0) {
            val chipAttrs = context.theme.obtainStyledAttributes(chipStyleRes, ResourceIds.attrIds)
            val chipHeight = chipAttrs.getDimension(43, 0f).toInt()
            chipAttrs.recycle()
            val height = rowCount * chipVerticalSpacing + (chipHeight * rowCount)
            LayoutParams(LayoutParams.MATCH_PARENT, height)
        } else {
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    @MainThread
    fun setUp(configuration: Configuration) {
        setTheme(configuration.theme)
        this.configuration = configuration

        // Only a null title hides the view; an empty string keeps it visible.
        titleView.visibility = if (configuration.title != null) View.VISIBLE else View.GONE
        titleView.text = configuration.title
        titleView.gravity = if (configuration.isTitleCentered) Gravity.CENTER else (Gravity.START)

        imageView.visibility =
            if (configuration.titleImage == null) View.GONE else View.VISIBLE

        configuration.titleImage?.let {
            ImageLoader.`loadImage$default`(ImageLoader.instance,
                this.context,
                ImageSource.ImageUri(Uri.parse(it.uri)), null, null,
                imageView, null, false, 108
            )
        }
        // Clearing first means a repeated setUp replaces the chips instead of adding to them.
        chipGroup.removeAllViews()
        configuration.chipConfiguration.forEach {
            chipGroup.addView(
                KeywordChip(
                    ContextThemeWrapper(this.context, textStyleRes),
                    null, 0, it,
                    chipStyleRes, 6
                )
            )
        }
    }

    /**
     * Passed to setUp, or to the constructor through create, to supply the title, optional header
     * image, optional theme and one entry per chip.
     */
    data class Configuration(
        val title: String?,
        val isTitleCentered: Boolean = false,
        val theme: ChipTheme? = null,
        val titleImage: app.analytics.event.ImageSource? = null,
        val chipConfiguration: List<KeywordChip.KeywordChipConfiguration>
    ) : ViewFactory<View> {
        /** Java callers' form: mask bit 2 drops isTitleCentered, 4 the theme, 8 the title image. */
        constructor(title: String?, isTitleCentered: Boolean, theme: ChipTheme?, titleImage: app.analytics.event.ImageSource?,
                    chipConfiguration: List<KeywordChip.KeywordChipConfiguration>, mask: Int) : this(title,
            mask and 2 == 0 && isTitleCentered, if (mask and 4 != 0) null else theme,
            if (mask and 8 != 0) null else titleImage, chipConfiguration)

        override fun create(context: Context): View {
            // The constructor's init calls setUp with this configuration, so the returned view is
            // already filled in.
            return KeywordsView(context = context, configuration = this)
        }
    }

}
