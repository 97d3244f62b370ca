/*
 * Sets the progress bar's height from a dimension resource just before a draw, then unregisters
 * itself so this runs only once.
 */
package app.chips

import android.view.View
import android.view.ViewTreeObserver
import com.norvinia.base.custom_views.PaddingLessProgressBar
import com.norvinia.mobile.R

class ProgressBarPreDrawListener(
    private val view: View,
    private val observer: ViewTreeObserver,
    private val progressBar: PaddingLessProgressBar
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        progressBar.layoutParams = progressBar.layoutParams.apply {
            height = progressBar.resources.getDimension(R.dimen.ProgressBar_height).toInt()
        }
        (if (observer.isAlive) observer else view.viewTreeObserver).removeOnPreDrawListener(this)
        return true
    }
}
