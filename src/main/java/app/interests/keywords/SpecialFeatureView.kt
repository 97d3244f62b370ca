/*
 * Shows a card with a loaded thumbnail, a title over a gradient background, and an inner card that
 * is visible only while the item is selected. Construction inflates the layout, rounds the
 * corners, removes elevation, sets a click listener and binds any configuration passed in. bind
 * compares the new image source with the stored configuration, so it requests an image only when
 * the source changes. Just before the first draw after attaching, the image height is set once.
 */
package app.interests.keywords

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.analytics.event.Size
import app.analytics.event.VerticalGradient
import app.dialog.model.ImageSource
import app.dialog.GradientUtilsKt
import com.norvinia.mobile.R
import com.google.android.material.card.MaterialCardView
import image.ImageLoader

/**
 * A card view showing an image and a title over a vertical gradient.
 */

class SpecialFeatureView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        configuration: Configuration? = null
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Each of these is computed on first access rather than at construction; init reads
     * cornerRadius first.
     */
    private val cornerRadius by lazy(CornerRadiusProvider(context))
    private val binding by lazy(CardViewBinder(this))
    private val desiredHeight by lazy(ThumbnailHeightProvider(this))
    private val desiredWidth by lazy(HalfScreenWidthProvider.INSTANCE)

    /**
     * Holds the last bound configuration; bind reads it before replacing it, and because it starts
     * null the first bind always loads the image.
     */
    var configuration: Configuration? = null

    init {
        View.inflate(context, R.layout.view_special_feature, this)
        radius = cornerRadius
        cardElevation = 0f
        setOnClickListener(SelectClickListener(this))
        // Inside init, configuration means the constructor parameter, not the property, which is
        // still null at this point.
        configuration?.let { bind(it) }
    }

    fun bind(configuration: Configuration) {
        // Compared with equals, so a rebind that changes only the title or selection keeps the
        // current image and skips a reload.
        val imageNeedsLoading = this.configuration?.imageUrl != configuration.imageUrl
        if (imageNeedsLoading) {
            ImageLoader.loadImage(null,
                context.applicationContext,
                configuration.imageUrl,
                R.drawable.image_placeholder,
                null, binding.imageView,
                Size(desiredWidth, desiredHeight), false, 72
            )
        }
        // Stored only after the comparison; storing it earlier would make the check always false,
        // and new images would never load.
        this.configuration = configuration
        binding.textTextView.text = configuration.title
        binding.gradientView.background = configuration.verticalGradient.toBottomFocusedGradient(context, cornerRadius)
        binding.innerCardView.visibility = if (configuration.isSelected) VISIBLE else GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the desired image height before the first draw.
        val imageView = binding.imageView
        val viewTreeObserver = imageView.viewTreeObserver
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val params = imageView.layoutParams as FrameLayout.LayoutParams
                params.height = desiredHeight
                imageView.layoutParams = params
                // The observer captured at attach time may no longer be alive, and removing a
                // listener from a dead observer throws IllegalStateException, so the image view's
                // current observer is used instead.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                } else {
                    imageView.viewTreeObserver.removeOnPreDrawListener(this)
                }
                // Returning true lets the current draw go ahead with the new height.
                return true
            }
        })
    }

    companion object {
        /** The card width the thumbnail height is taken from: half the screen width. */
        @JvmStatic
        fun widthOf(view: SpecialFeatureView): Int = view.desiredWidth
    }

    data class Configuration(
        @JvmField val id: String?,
        val title: String,
        val imageUrl: ImageSource?,
        val isSelected: Boolean,
        @JvmField val isActive: Boolean,
        val verticalGradient: VerticalGradient,
        @JvmField val callback: ((String) -> Unit)?,
    )

}

private fun VerticalGradient.toBottomFocusedGradient(context: Context, radius: Float) =
    GradientUtilsKt.toBottomFocusedGradient(this, context, radius)
