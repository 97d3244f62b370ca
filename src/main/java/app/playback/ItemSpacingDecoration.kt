/*
 * Reserves and paints colored gaps between RecyclerView items. getItemOffsets pushes each item
 * away from the next one by the spacing in pixels. onDraw then fills those gaps with the resource
 * color, using the same orientation, size and flags. Both methods convert space to pixels on every
 * call, and includeEdges and includeLast change what gets reserved and drawn.
 */
package app.playback

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * It's meant to help [RecyclerView] implementations to draw spacing decoration for items.
 *
 * @property space desired size between items
 * @property orientation orientation of the recycler view
 * @property includeLast determines if decoration should fill after last item
 * @property color decoration's color
 */
class ItemSpacingDecoration(
    private val space: ItemSpacing = ItemSpacing.Dp(16f),
    private val orientation: Int = RecyclerView.VERTICAL,
    private val includeLast: Boolean = false,
    private val includeEdges: Boolean = false,
    @ColorRes private val color: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Every item gets a gap after it: on the right when horizontal and at the bottom otherwise.
     * Adapter position 0 also gets a leading gap when includeEdges is set.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pixelsSpace = space.toPixels(view.context)
        // Any value other than HORIZONTAL is laid out as vertical here, while onDraw throws for
        // values that are neither orientation.
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                outRect.right = pixelsSpace
                if (parent.getChildAdapterPosition(view) == 0 && includeEdges) {
                    outRect.left = pixelsSpace
                }
            }
            else -> {
                outRect.bottom = pixelsSpace
                if (parent.getChildAdapterPosition(view) == 0 && includeEdges) {
                    outRect.top = pixelsSpace
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val pixelsSpace = space.toPixels(parent.context)
        // A new Paint is built on each draw, with the color resolved from the resource.
        val paint = Paint().apply {
            color = ContextCompat.getColor(parent.context, this@ItemSpacingDecoration.color)
        }

        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                val lastChild = parent.getChildAt(parent.childCount - 1)
                // This is true when there are no children, since getChildAt(-1) gives null, or
                // when the last laid-out child is the final adapter item. For example, with 10
                // items and 5 children ending at position 9, a false includeLast draws 4 gaps. If
                // they end at position 6, all 5 gaps are drawn.
                val lastIsFinal = lastChild == null || parent.getChildAdapterPosition(lastChild) == state.itemCount - 1
                // With no children this gives -1, and the loop range is empty.
                val childCount = if (includeLast || !lastIsFinal) parent.childCount else parent.childCount - 1
                val top = parent.paddingTop
                val bottom = parent.height - parent.paddingBottom
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The strip starts past the child's right margin and spans the parent's padded
                    // height.
                    val left = child.right + params.rightMargin
                    val right = left + pixelsSpace
                    canvas.drawRect(Rect(left, top, right, bottom), paint)
                    // The leading strip is drawn before the first child currently laid out,
                    // mirroring the first gap width.
                    if (includeEdges && i == 0) {
                        val edgeRight = child.left - params.leftMargin
                        val edgeLeft = edgeRight - pixelsSpace
                        canvas.drawRect(Rect(edgeLeft, top, edgeRight, bottom), paint)
                    }
                }
            }
            RecyclerView.VERTICAL -> {
                val lastChild = parent.getChildAt(parent.childCount - 1)
                val lastIsFinal = lastChild == null || parent.getChildAdapterPosition(lastChild) == state.itemCount - 1
                val childCount = if (includeLast || !lastIsFinal) parent.childCount else parent.childCount - 1
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + pixelsSpace
                    canvas.drawRect(Rect(left, top, right, bottom), paint)
                    if (includeEdges && i == 0) {
                        val edgeTop = child.top - params.topMargin
                        // This value lies above edgeTop, so it becomes the rectangle's top.
                        val edgeBottom = edgeTop - pixelsSpace
                        canvas.drawRect(Rect(left, edgeBottom, right, edgeTop), paint)
                    }
                }
            }
            else -> throw IllegalArgumentException("invalid orientation")
        }
    }
}
