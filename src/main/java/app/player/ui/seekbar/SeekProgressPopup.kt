package app.player.ui.seekbar

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import app.ui.ViewExtensionsKt
import com.norvinia.mobile.R
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Holds the views of the seek bar progress popup.
 */
class SeekProgressPopup(private val context: Context, @JvmField val seekBar: AppCompatSeekBar, @JvmField val labelText: () -> String) {

    /**
     * 9 dp converted to pixels with dpToPx, computed once when the object is built.
     */
    @JvmField val verticalOffset: Int = ViewExtensionsKt.dpToPx(9f, context)

    private val indicatorView: View by lazy {
        // Inflated with no parent, and only on first use of progressTextView or popup.
        View.inflate(context, R.layout.view_progress_indicator, null)
    }

    /**
     * The text view that shows the progress inside the popup.
     */
    @JvmField val labelView: Lazy<TextView> = lazy {
        indicatorView.findViewById<View>(R.id.progressTextView) as TextView
    }

    /**
     * The popup window that shows the indicator view.
     */
    val popupWindow: PopupWindow by lazy {
        // The final false makes the popup not focusable.
        PopupWindow(indicatorView, WRAP_CONTENT, WRAP_CONTENT, false)
    }
}
