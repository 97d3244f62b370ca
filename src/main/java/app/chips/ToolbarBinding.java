/*
 * Lazy binder for AppToolbar: looks up the navigation button, right button, right text and title
 * views and wraps them with the toolbar in an ActionRowHolder, or throws naming the first view not
 * found.
 */
package app.chips;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.mobile.R;

import app.viewholder.ActionRowHolder;

public final class ToolbarBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final AppToolbar toolbar;
  
  public ToolbarBinding(AppToolbar toolbar) {
    super(0);
    this.toolbar = toolbar;
  }
  
  @Override
  public Object invoke() {
    int i;
    // i tracks the id of the lookup in progress, so the exception message names the missing view.
    i = R.id.navigationButton;
    AppCompatImageButton appCompatImageButton = (AppCompatImageButton)this.toolbar.findViewById(R.id.navigationButton);
    if (appCompatImageButton != null) {
      i = R.id.rightButton;
      AppCompatImageView appCompatImageView = (AppCompatImageView)this.toolbar.findViewById(R.id.rightButton);
      if (appCompatImageView != null) {
        i = R.id.rightTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView)this.toolbar.findViewById(R.id.rightTextView);
        if (appCompatTextView != null) {
          i = R.id.titleTextView;
          AppCompatTextView appCompatTextView1 = (AppCompatTextView)this.toolbar.findViewById(R.id.titleTextView);
          if (appCompatTextView1 != null) {
            // The title view is passed before the right text view, the reverse of lookup order.
            return new ActionRowHolder(this.toolbar, appCompatImageButton, appCompatImageView, appCompatTextView1, appCompatTextView);
          }
        } 
      } 
    } 
    String str = this.toolbar.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
}
