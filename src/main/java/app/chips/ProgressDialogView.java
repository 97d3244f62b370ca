/*
 * Layout that inflates the progress dialog view and, when built with a
 * ProgressDialogConfiguration, shows its message. ProgressDialogConfiguration is also a
 * ViewFactory, so a message alone is enough to create the view. The binding to the message
 * TextView is looked up lazily on first use and then kept.
 */
package app.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;

import app.viewholder.TextViewHolder;

public final class ProgressDialogView extends LinearLayout {
  public final kotlin.Lazy bindingLazy;
  
  public ProgressDialogConfiguration configuration;
  
  // Bits of defaultsMask mark arguments that take their default value.
  public ProgressDialogView(Context context, AttributeSet attrs, int defStyleAttr, ProgressDialogConfiguration configuration, int defaultsMask) {
    // Bit 4 replaces defStyleAttr with 0 and bit 8 replaces configuration with null; create passes
    // 6, which is bits 2 and 4, so defStyleAttr becomes 0 and the configuration is kept.
    super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    int attrsDefaulted = defaultsMask & 2;
    this.configuration = (defaultsMask & 8) != 0 ? null : configuration;
    // Only the lazy is created here; the view lookup runs on the first getBinding, which comes
    // after the inflate below, so the message view exists by then.
    this.bindingLazy = kotlin.LazyKt.lazy(new ProgressDialogBinding(this));
    View.inflate(context, R.layout.view_progress_dialog, this);
    setOrientation(1);
    ProgressDialogConfiguration current = this.configuration;
    // Without a configuration the message text stays as the layout defines it.
    if (current != null) {
      Intrinsics.checkNotNullParameter(current, "configuration");
      this.configuration = current;
      TextView textView = getBinding().textView;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.messageTextView");
      textView.setText(current.message);
    }
  }
  
  private final TextViewHolder getBinding() {
    return (TextViewHolder)this.bindingLazy.getValue();
  }
  
  public final ProgressDialogConfiguration getConfiguration() {
    return this.configuration;
  }
  
  /**
   * Only stores the value; the message on screen is set in the constructor alone.
   */
  public final void setConfiguration(ProgressDialogConfiguration configuration) {
    this.configuration = configuration;
  }
  
  public static final class ProgressDialogConfiguration implements ViewFactory {
    public final String message;
    
    public ProgressDialogConfiguration(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
    }
    
    @Override
    public View create(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return (View)new ProgressDialogView(context, null, 0, this, 6);
    }
    
    /**
     * Equality and hash depend only on message.
     */
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ProgressDialogConfiguration) {
          ProgressDialogConfiguration that = (ProgressDialogConfiguration) other;
          if (Intrinsics.areEqual(this.message, that.message))
            return true; 
        } 
        return false;
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      String str = this.message;
      return str != null ? str.hashCode() : 0;
    }
    
    @Override
    public String toString() {
      return new StringBuilder("Configuration(message=").append(this.message).append(")").toString();
    }
  }
}
