/*
 * Builds and binds one swipeable playlist row. createViewHolder wires swipe, row-click and
 * icon-click listeners that report ExpandEvent, DeleteEvent or SwipeEvent through onEvent, each
 * with the row's current adapter position; initializeViewBinding looks up every child view first.
 * A full bind sets the swipe state from isExpanded, enables swiping per isDeletable, fills in the
 * title and subtitle or sized placeholders, sets the right-hand label and applies theme colors.
 * getChangePayload and the payload bind overload work as a pair: collapsing an expanded item
 * yields payload 0, which animates the swipe layout back instead of doing a full rebind.
 */
package app.playlist.ui

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.playback.StringResources
import app.swipe.SwipeViewHolder as ViewPlaylistItemBinding
import com.norvinia.mobile.R
import com.xwray.groupie.Item as h
import com.xwray.groupie.viewbinding.BindableItem as a
import com.xwray.groupie.viewbinding.GroupieViewHolder as b
import ru.rambler.libs.swipe_layout.SwipeLayout

/**
 * Represents a single item of the playlist.
 */
data class PlaylistItem(
    @JvmField
    val id: String,
    @JvmField
    val title: String?,
    @JvmField
    val subtitle: String?,
    @JvmField
    val rightText: RightText,
    @JvmField
    val theme: Theme? = null,
    @JvmField
    val isExpanded: Boolean = false,
    val isDeletable: Boolean = true,
    val isPlaying: Boolean = false,
    @JvmField
    val onEvent: (Event) -> Unit
) : a<ViewPlaylistItemBinding>() {

    // For Java callers: the mask marks the arguments left at their defaults (16 theme, 32 isExpanded,
    // 64 isDeletable, 128 isPlaying), as Kotlin's default-argument call does.
    constructor(
        id: String, title: String?, subtitle: String?, rightText: RightText, theme: Theme?, isExpanded: Boolean,
        isDeletable: Boolean, isPlaying: Boolean, onEvent: (Event) -> Unit, mask: Int
    ) : this(
        id, title, subtitle, rightText, if (mask and 16 != 0) null else theme, if (mask and 32 != 0) false else isExpanded,
        if (mask and 64 != 0) true else isDeletable, if (mask and 128 != 0) false else isPlaying, onEvent
    )

    // The names the player's Java code reads.
    @JvmField
    val isHighlighted: Boolean = isDeletable

    @JvmField
    val isCurrent: Boolean = isPlaying

    /**
     * Cycled by row position, so rows with a missing title show placeholders of varying widths.
     */
    private val titlePlaceholderWidths = listOf(
        R.dimen.player_list_item_title_placeholder_width_1,
        R.dimen.player_list_item_title_placeholder_width_2,
        R.dimen.player_list_item_title_placeholder_width_3
    )

    private val subtitlePlaceholderWidths = listOf(
        R.dimen.player_list_item_subtitle_placeholder_width_1,
        R.dimen.player_list_item_subtitle_placeholder_width_2,
        R.dimen.player_list_item_subtitle_placeholder_width_3
    )

    /**
     * Derived from the hash of the string id, so two items with the same id get the same id here
     * whatever their other fields hold.
     */
    override fun getId(): Long {
        return id.hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.view_playlist_item
    }

    /**
     * Listeners are set once per view holder, not on each bind. Each one reads the holder's
     * adapter position when the event fires, so it reports where the row is now, not where it was
     * when first bound.
     */
    override fun createViewHolder(itemView: View): b<ViewPlaylistItemBinding> {
        val holder = b<ViewPlaylistItemBinding>(initializeViewBinding(itemView))
        holder.binding.swipeLayout.setOnSwipeListener(object : SwipeLayout.OnSwipeListener {

            override fun onSwipeClamp(layout: SwipeLayout, toTop: Boolean) {
                // Not used.
            }

            // Only a swipe that is not toward the top reports a SwipeEvent; a swipe in the other
            // direction reports nothing.
            override fun onBeginSwipe(layout: SwipeLayout, toTop: Boolean) {
                if (!toTop) {
                    onEvent(Event.SwipeEvent(holder.adapterPosition))
                }
            }

            // Reaching the left sticky edge and tapping the icon view both report DeleteEvent, so
            // one handler serves both gestures.
            override fun onLeftStickyEdge(layout: SwipeLayout, toTop: Boolean) {
                onEvent(Event.DeleteEvent(holder.adapterPosition))
            }

            override fun onRightStickyEdge(layout: SwipeLayout, toTop: Boolean) {
                // Not used.
            }
        })
        // A tap anywhere on the row only reports ExpandEvent; the row changes only when an item
        // with a different isExpanded value is bound.
        holder.binding.root.setOnClickListener {
            onEvent(Event.ExpandEvent(holder.adapterPosition))
        }
        holder.binding.iconView.setOnClickListener {
            onEvent(Event.DeleteEvent(holder.adapterPosition))
        }
        return holder
    }

    // Binds the views of the item layout, failing on the first one that is missing.
    override fun initializeViewBinding(view: View): ViewPlaylistItemBinding {
        // missingId is moved forward just before each lookup, so when a lookup returns null the
        // exception names that exact view. For example, if rightTextView is absent, missingId
        // holds R.id.rightTextView when the chain falls through.
        var missingId = R.id.deleteButton
        val deleteButton = view.findViewById<AppCompatImageView>(R.id.deleteButton)
        if (deleteButton != null) {
            missingId = R.id.expandImageView
            val expandImageView = view.findViewById<AppCompatImageView>(R.id.expandImageView)
            if (expandImageView != null) {
                missingId = R.id.rightTextView
                val rightTextView = view.findViewById<TextView>(R.id.rightTextView)
                if (rightTextView != null) {
                    missingId = R.id.subtitlePlaceholderView
                    val subtitlePlaceholderView = view.findViewById<View>(R.id.subtitlePlaceholderView)
                    if (subtitlePlaceholderView != null) {
                        missingId = R.id.subtitleTextView
                        val subtitleTextView = view.findViewById<TextView>(R.id.subtitleTextView)
                        if (subtitleTextView != null) {
                            // The root itself is cast to SwipeLayout. If the layout root is some
                            // other view, this throws ClassCastException rather than the
                            // missing-view error.
                            val swipeLayout = view as SwipeLayout
                            missingId = R.id.titlePlaceholderView
                            val titlePlaceholderView = view.findViewById<View>(R.id.titlePlaceholderView)
                            if (titlePlaceholderView != null) {
                                missingId = R.id.titleTextView
                                val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
                                if (titleTextView != null) {
                                    return ViewPlaylistItemBinding(
                                        swipeLayout, deleteButton, expandImageView, rightTextView,
                                        subtitlePlaceholderView, subtitleTextView, swipeLayout,
                                        titlePlaceholderView, titleTextView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bind(viewHolder: b<ViewPlaylistItemBinding>, position: Int, payloads: MutableList<Any>) {
        val swipeLayout = viewHolder.binding.swipeLayout
        // Payloads carry what getChangePayload returned. An empty list makes firstOrNull return
        // null and falls through to a full bind; only a first payload of 0 takes the short path.
        // For example, payloads [0] animate the swipe layout closed without touching texts or
        // colors.
        when ((payloads as MutableList<Any?>).firstOrNull()) {
            0 -> {
                swipeLayout.animateReset()
            }
            else -> bind(viewHolder.binding, position, payloads)
        }
    }

    override fun bind(viewBinding: ViewPlaylistItemBinding, position: Int) {
        val swipeLayout = viewBinding.swipeLayout
        // Swipe state is set on every full bind because views are recycled; without it, a reused
        // row could keep the previous item's open or closed state.
        if (!isExpanded) {
            // Auto collapse non expanded items.
            swipeLayout.reset()
        } else {
            // Auto expand expanded items.
            swipeLayout.animateSwipeRight()
        }

        // A non-deletable item cannot be swiped, so it never sends a SwipeEvent or a sticky-edge
        // DeleteEvent; a tap on the icon view still reports DeleteEvent.
        swipeLayout.setSwipeEnabled(isDeletable)
        // Binding item title.
        bindTextOrPlaceholder(
            viewBinding.actionLabel, viewBinding.actionView, title, titlePlaceholderWidths, position
        )

        // Binding item subtitle.
        bindTextOrPlaceholder(
            viewBinding.subtitleView, viewBinding.separatorView, subtitle, subtitlePlaceholderWidths, position
        )

        // Binding item right text.
        viewBinding.titleView.apply {
            // Text and color come straight from the RightText the caller chose; Empty and
            // EmptyRightText give an empty string and color 0.
            text = rightText.text
            setTextColor(rightText.color)
        }

        // Applying correct colors depending on the theme.
        viewBinding.root.apply {
            // Falls back to R.color.colorText when no theme is set, and the resource is resolved
            // to a color value once per bind.
            val textColor = androidx.core.content.ContextCompat.getColor(context, theme?.textColorRes ?: R.color.colorText)
            // A playing item without a theme gets the default playing background. A non-playing
            // item gets 0, and setBackgroundResource(0) clears any background left over from a
            // recycled row.
            val backgroundColor = when (isPlaying) {
                true -> theme?.backgroundColorRes ?: R.color.player_list_playing_item_background
                else -> 0
            }
            // Applying background color to the item itself.
            setBackgroundResource(backgroundColor)
            // Applying text color to the item title.
            viewBinding.actionLabel.setTextColor(textColor)
            // Applying text color to the item subtitle.
            viewBinding.subtitleView.setTextColor(textColor)

        }
    }

    /**
     * Returns DEFAULT_VALUE only when this item is expanded and the new one is a PlaylistItem that
     * is not. For example, going from expanded to collapsed gives 0, while going from collapsed to
     * expanded, or any other change, gives null and leads to a full bind.
     */
    override fun getChangePayload(newItem: h<*>): Any? {
        return when {
            newItem is PlaylistItem && !newItem.isExpanded && isExpanded -> DEFAULT_VALUE
            else -> null
        }
    }

    private fun bindTextOrPlaceholder(
        textView: TextView,
        placeholderView: View,
        text: String?,
        placeholders: List<Int>,
        position: Int
    ) = textView.apply {
        // The placeholder width cycles through the list by position: with three widths, position 7
        // gives index 7 rem 3 = 1, the second width. The width is looked up even when text is
        // present, but it is applied only when the text is null.
        val placeholderIndex = position.rem(placeholders.size)
        val placeholderWidth = context.resources.getDimension(placeholders[placeholderIndex]).toInt()
        setText(text)

        // Only a null text shows the placeholder; an empty string counts as text and hides it.
        placeholderView.isVisible = text == null
        if (text == null) {
            val layoutParams = placeholderView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = placeholderWidth
            placeholderView.layoutParams = layoutParams
        }
    }

    /**
     * Every event carries the adapter position read at the moment its listener fired, not the
     * position passed to bind.
     */
    sealed class Event {
        abstract val position: Int

        class ExpandEvent(override val position: Int) : Event()
        class DeleteEvent(override val position: Int) : Event()
        class SwipeEvent(override val position: Int) : Event()
    }

    sealed class RightText {
        abstract val text: String
        abstract val color: Int

        // The labels under the names the player's Java code builds them with.
        class Playing(resourceProvider: StringResources, override val color: Int) : RightText() {
            /**
             * The label is read from the string resource once, when the object is built.
             */
            override val text = resourceProvider.getString(R.string.player_playing)
        }

        /** A burst already played in this session. */
        class Pending(resourceProvider: StringResources, override val color: Int) : RightText() {
            override val text = resourceProvider.getString(R.string.player_listened)
        }

        /**
         * The color is resolved at construction from this theme's text color, or colorText when
         * there is none, independently of the item's own theme field.
         */
        class Text(resourceProvider: StringResources, override val text: String, private val theme: Theme?) : RightText() {
            override val color = resourceProvider.getColor(theme?.textColorRes ?: R.color.colorText)
        }

        /**
         * Empty and EmptyRightText behave alike: both give an empty text and color 0.
         */
        object Empty : RightText() {
            override val text: String
                get() = ""

            override val color: Int
                get() = 0
        }

        object EmptyRightText : RightText() {
            override val text: String
                get() = ""

            override val color: Int
                get() = 0
        }

        class TextRightText(
            resourceProvider: StringResources,
            override val text: String,
            private val theme: Theme?
        ) : RightText() {

            override val color = resourceProvider.getColor(theme?.textColorRes ?: R.color.colorText)
        }

        class PlayingRightText(resourceProvider: StringResources, override val color: Int) : RightText() {
            override val text = resourceProvider.getString(R.string.player_playing)
        }

        class ListenedRightText(resourceProvider: StringResources, override val color: Int) : RightText() {
            override val text = resourceProvider.getString(R.string.player_listened)
        }
    }

    /**
     * Both themes share the same playing background and differ only in text color.
     */
    enum class Theme(
        @ColorRes val textColorRes: Int,
        @ColorRes val backgroundColorRes: Int
    ) {
        Light(
            textColorRes = R.color.black,
            backgroundColorRes = R.color.player_list_playing_item_background
        ),
        Dark(
            textColorRes = R.color.white,
            backgroundColorRes = R.color.player_list_playing_item_background
        )
    }

    private companion object {
        // Change payload that makes a bound item collapse its swipe layout.
        const val DEFAULT_VALUE = 0
    }
}
