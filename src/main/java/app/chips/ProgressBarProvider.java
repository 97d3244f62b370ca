/*
 * Function0 that builds a new indeterminate ProgressBar on each invoke, with the given context and
 * the fixed style attribute passed as defStyleAttr.
 */
package app.chips;

import android.content.Context;
import android.widget.ProgressBar;

public final class ProgressBarProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Context context;
  
  public ProgressBarProvider(Context context) {
    super(0);
    this.context = context;
  }
  
  @Override
  public Object invoke() {
    ProgressBar progressBar = new ProgressBar(this.context, null, 16842872);
    progressBar.setIndeterminate(true);
    return progressBar;
  }
}
