/*
 * Observer for the view model's focusState Boolean that switches the progress bar on or off.
 */
package app.search;

import android.view.View;

import app.ui.binding2.ActivityLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchProgressVisibilityHandler extends Lambda implements Function1 {
    public final ActivityLayoutBinding binding;

    @Override
    public Object invoke(Object o) {
        Boolean it = (Boolean) o;
        View progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // 0 is View.VISIBLE and 8 is View.GONE, so false removes the bar from the layout, letting
        // neighbouring views take its space, rather than leaving an empty gap.
        progressBar.setVisibility(it.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    public SearchProgressVisibilityHandler(ActivityLayoutBinding binding) {
        super(1);
        this.binding = binding;
    }
}
