/*
 * Binder for ProgressDialogView that finds messageTextView and wraps it with the view in a
 * TextViewHolder.
 */
package app.chips;

import android.widget.TextView;

import com.norvinia.mobile.R;

import app.viewholder.TextViewHolder;

public final class ProgressDialogBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final ProgressDialogView progressDialogView;
  
  public ProgressDialogBinding(ProgressDialogView progressDialogView) {
    super(0);
    this.progressDialogView = progressDialogView;
  }
  
  @Override
  public Object invoke() {
    TextView textView = (TextView)this.progressDialogView.findViewById(R.id.messageTextView);
    // Runs through ProgressDialogView's lazy, so it must happen after the layout is inflated; a
    // missing view throws NullPointerException naming its resource.
    if (textView != null)
      return new TextViewHolder(this.progressDialogView, textView); 
    String str = this.progressDialogView.getResources().getResourceName(R.id.messageTextView);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
}
