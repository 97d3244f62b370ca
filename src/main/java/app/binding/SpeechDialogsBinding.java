/*
 * Keeps two SpeechDialogView references with no separate container view, so getRoot reports the
 * first dialog as the root of the binding.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.SpeechDialogView;

public final class SpeechDialogsBinding implements ViewBinding {
    public final SpeechDialogView firstDialog;
    public final SpeechDialogView secondDialog;

    public SpeechDialogsBinding(SpeechDialogView speechDialogView, SpeechDialogView speechDialogView2) {
        this.firstDialog = speechDialogView;
        this.secondDialog = speechDialogView2;
    }

    @Override
    public View getRoot() {
        return this.firstDialog;
    }
}
