package app.search_dialog;

import android.view.View;

import c0.n.b.l;
import c0.n.c.i;

import com.norvinia.base.custom_views.SpeechDialogView;

import app.main.mobile.databinding.DialogSearchBinding;

/**
 * Casts the root view to SpeechDialogView, so the dialog_search root must be one; that view serves
 * as both root and secondDialog.
 */
public final class BindingFactory extends c0.n.c.h implements l {
    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        super(1, DialogSearchBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norvinia/mobile/databinding/DialogSearchBinding;", 0);
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        View p1 = (View) obj;
        i.e(p1, "p1");
        SpeechDialogView speechDialogView = (SpeechDialogView) p1;
        return new DialogSearchBinding(speechDialogView, speechDialogView);
    }
}
