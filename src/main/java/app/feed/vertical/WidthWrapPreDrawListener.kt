/*
 * Sets a view's width just before it is drawn: wrap content when the horizontal item shows in a
 * carousel, match parent otherwise.
 */
package app.feed.vertical

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver

class WidthWrapPreDrawListener(
    private val view: View,
    private val viewTreeObserver: ViewTreeObserver,
    private val sizing: HorizontalItem
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.layoutParams =
            (view.layoutParams as ViewGroup.LayoutParams).apply {
                width = if (sizing.showInCarousel) WRAP_CONTENT else MATCH_PARENT
            }
        // Removing the listener here makes it run only once. A dead stored observer is replaced by
        // the view's current one.
        if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(this)
        else view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
