package app.search_dialog;

import c0.n.b.l;
import c0.n.c.i;

import com.norvinia.base.custom_views.SpeechDialogView;

import app.main.mobile.databinding.DialogSearchBinding;

/**
 * Looks the binding up through the delegate and property 0 on every call, then passes the
 * configuration to secondDialog.
 */
public final class RenderFunction extends c0.n.c.h implements l {
    public RenderFunction(SearchDialogFragment searchDialogFragment) {
        super(1, searchDialogFragment, SearchDialogFragment.class, "render", "render(Lcom/norvinia/base/custom_views/SpeechDialogView$Configuration;)V", 0);
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        SpeechDialogView.Configuration p1 = (SpeechDialogView.Configuration) obj;
        i.e(p1, "p1");
        SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.h;
        ((DialogSearchBinding) searchDialogFragment.binding.a(searchDialogFragment, SearchDialogFragment.$$delegatedProperties[0])).secondDialog.updateConfiguration(p1);
        return c0.i.a;
    }
}
