/*
 * A rounded text chip whose look comes entirely from an immutable ChipConfiguration. The
 * constructor reads the first configuration from styled attributes. Each setter derives a new
 * configuration with copy$default, changing only its own properties, stores it and passes it to
 * applyConfiguration. That method rebuilds padding, text color, close icon and a fresh rounded
 * background from scratch. Selection switches every color between its normal and selected variant.
 */
package app.chips;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;

import app.util.ResourceIds;

public class ChipView extends AppCompatTextView {
  /**
   * Mirrors the last value given to setChipSelected; the constructor leaves it false even when the
   * style marks the chip selected, since that value goes only into configuration.
   */
  public boolean chipSelected;
  
  public boolean closeable;
  
  /**
   * Set in the constructor, so it is non-null for getSelectable and the setters, and replaced
   * whole on each change.
   */
  public ChipConfiguration configuration;
  
  public ChipView(Context context, AttributeSet attrs) {
    // Delegates with defStyleAttr 0 and no style resource, so the Chip style supplies the
    // defaults.
    this(context, attrs, 0, null);
  }
  
  /**
   * Sets every visual property from config alone, so the result does not depend on what was
   * applied before; the local i is reused for each chosen color or resource.
   */
  public final void applyConfiguration(ChipConfiguration config) {
    setSingleLine();
    setGravity(17);
    int i = config.horizontalPadding;
    // The same horizontal padding goes at start and end, and none at top or bottom.
    setPaddingRelative(i, 0, i, 0);
    if (config.chipSelected) {
      i = config.chipSelectedTextColor;
    } else {
      i = config.chipTextColor;
    } 
    setTextColor(i);
    // A closeable chip shows ic_close at the end; 0 removes any end drawable.
    if (config.closeable) {
      i = R.drawable.ic_close;
    } else {
      i = 0;
    } 
    setCompoundDrawablePadding(config.drawablePadding);
    setCompoundDrawablesWithIntrinsicBounds(0, 0, i, 0);
    float f = config.cornerRadius;
    // GradientDrawable takes an x and a y radius for each of the four corners, so eight equal
    // values round every corner alike; cornerRadius is an int widened to float.
    float[] radii = new float[] { f, f, f, f, f, f, f, f };
    // A new drawable is built on every call instead of changing the old background, so no state
    // carries over between configurations.
    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setShape(0);
    gradientDrawable.setCornerRadii(radii);
    if (config.chipSelected) {
      i = config.chipSelectedBackgroundColor;
    } else {
      i = config.chipBackgroundColor;
    } 
    gradientDrawable.setColor(i);
    int strokeSize = config.strokeSize;
    if (config.chipSelected) {
      i = config.chipSelectedStrokeColor;
    } else {
      i = config.chipStrokeColor;
    } 
    // Stroke width is always strokeSize; only its color follows selection.
    gradientDrawable.setStroke(strokeSize, i);
    setBackground(gradientDrawable);
    setMinimumHeight(config.minimumHeight);
  }
  
  public final boolean getChipSelected() {
    return this.chipSelected;
  }
  
  public final boolean getCloseable() {
    return this.closeable;
  }
  
  public final boolean getSelectable() {
    return this.configuration.selectable;
  }
  
  /**
   * Mask 16379 sets every one of the 14 bits except 4, so only chipSelected takes the new value
   * before the redraw.
   */
  public final void setChipSelected(boolean chipSelected) {
    this.chipSelected = chipSelected;
    this.configuration = ChipConfiguration.copy$default(this.configuration, false, false, chipSelected, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16379);
    applyConfiguration(this.configuration);
  }
  
  public final void setCloseable(boolean closeable) {
    this.closeable = closeable;
    // Mask 16382 sets every bit but 1, so only closeable comes from the argument and the rest are
    // kept.
    this.configuration = ChipConfiguration.copy$default(this.configuration, closeable, false, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16382);
    applyConfiguration(this.configuration);
  }
  
  /**
   * Resolves the theme's color resources against this view's context and copies them in with mask
   * 13191. Since 16383 − 13191 = 3192 = 0x800 + 0x400 + 0x40 + 0x20 + 0x10 + 0x8, the cleared bits
   * are exactly the six color arguments, so the flags, sizes and padding are kept.
   */
  public final void setTheme(ChipTheme theme) {
    Intrinsics.checkNotNullParameter(theme, "theme");
    ChipConfiguration chipConfiguration = ChipConfiguration.copy$default(this.configuration, false, false, false, androidx.core.content.ContextCompat.getColor(getContext(), theme.backgroundColor), androidx.core.content.ContextCompat.getColor(getContext(), theme.selectedBackgroundColor), androidx.core.content.ContextCompat.getColor(getContext(), theme.textColor), androidx.core.content.ContextCompat.getColor(getContext(), theme.selectedTextColor), 0, 0, 0, androidx.core.content.ContextCompat.getColor(getContext(), theme.selectedStrokeColor), androidx.core.content.ContextCompat.getColor(getContext(), theme.strokeColor), 0, 0, 13191);
    this.configuration = chipConfiguration;
    applyConfiguration(chipConfiguration);
  }
  
  /**
   * When styleRes is given it replaces the default Chip style for attribute lookup.
   */
  public ChipView(Context context, AttributeSet attrs, int defStyleAttr, Integer styleRes) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // Text that does not fit is cut with an ellipsis at its end.
    setEllipsize(TextUtils.TruncateAt.END);
    int defStyleRes;
    if (styleRes != null) {
      defStyleRes = styleRes.intValue();
    } else {
      defStyleRes = R.style.Chip;
    } 
    // Values are read by their positions in ResourceIds.attrIds, in the order the
    // ChipConfiguration constructor expects; missing colors and sizes default to 0, and dimensions
    // are truncated to int.
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.attrIds, defStyleAttr, defStyleRes);
    this.configuration = new ChipConfiguration(typedArray.getBoolean(35, this.closeable), typedArray.getBoolean(45, false), typedArray.getBoolean(19, this.chipSelected), typedArray.getColor(9, 0), typedArray.getColor(20, 0), typedArray.getColor(27, 0), typedArray.getColor(22, 0), (int)typedArray.getDimension(36, 0.0F), (int)typedArray.getDimension(49, 0.0F), (int)typedArray.getDimension(43, 0.0F), typedArray.getColor(21, 0), typedArray.getColor(24, 0), (int)typedArray.getDimension(37, 0.0F), (int)typedArray.getDimension(40, 0.0F));
    // The TypedArray is recycled before applyConfiguration, since every value has already been
    // copied out.
    typedArray.recycle();
    applyConfiguration(this.configuration);
  }
  
  /**
   * Immutable snapshot of a chip's look: flags, normal and selected colors, and sizes in pixels.
   */
  public static final class ChipConfiguration {
    public final boolean chipSelected;
    
    public final int chipSelectedTextColor;
    
    public final int chipSelectedStrokeColor;
    
    public final int chipSelectedBackgroundColor;
    
    public final int chipStrokeColor;
    
    public final boolean closeable;
    
    public final int chipTextColor;
    
    public final int drawablePadding;
    
    public final int minimumHeight;
    
    public final boolean selectable;
    
    public final int strokeSize;
    
    public final int chipBackgroundColor;
    
    public final int horizontalPadding;
    
    public final int cornerRadius;
    
    public ChipConfiguration(boolean closeable, boolean selectable, boolean chipSelected, int chipBackgroundColor, int chipSelectedBackgroundColor, int chipTextColor, int chipSelectedTextColor, int cornerRadius, int strokeSize, int minimumHeight, int chipSelectedStrokeColor, int chipStrokeColor, int drawablePadding, int horizontalPadding) {
      this.closeable = closeable;
      this.selectable = selectable;
      this.chipSelected = chipSelected;
      this.chipBackgroundColor = chipBackgroundColor;
      this.chipSelectedBackgroundColor = chipSelectedBackgroundColor;
      this.chipTextColor = chipTextColor;
      this.chipSelectedTextColor = chipSelectedTextColor;
      this.cornerRadius = cornerRadius;
      this.strokeSize = strokeSize;
      this.minimumHeight = minimumHeight;
      this.chipSelectedStrokeColor = chipSelectedStrokeColor;
      this.chipStrokeColor = chipStrokeColor;
      this.drawablePadding = drawablePadding;
      this.horizontalPadding = horizontalPadding;
    }
    
    // Each set bit of mask keeps the matching property of config instead of the given value.
    public static ChipConfiguration copy$default(ChipConfiguration config, boolean closeable, boolean selectable, boolean chipSelected, int chipBackgroundColor, int chipSelectedBackgroundColor, int chipTextColor, int chipSelectedTextColor, int cornerRadius, int strokeSize, int minimumHeight, int chipSelectedStrokeColor, int chipStrokeColor, int drawablePadding, int horizontalPadding, int mask) {
      // Bits follow constructor order, from 1 for closeable up to 0x2000 for horizontalPadding; a
      // mask of 16383 (0x3FFF) copies config unchanged, and 0 ignores config entirely.
      boolean newCloseable = (mask & 1) != 0 ? config.closeable : closeable;
      boolean newSelectable = (mask & 2) != 0 ? config.selectable : selectable;
      boolean newChipSelected = (mask & 4) != 0 ? config.chipSelected : chipSelected;
      int newChipBackgroundColor = (mask & 0x8) != 0 ? config.chipBackgroundColor : chipBackgroundColor;
      int newChipSelectedBackgroundColor = (mask & 0x10) != 0 ? config.chipSelectedBackgroundColor : chipSelectedBackgroundColor;
      int newChipTextColor = (mask & 0x20) != 0 ? config.chipTextColor : chipTextColor;
      int newChipSelectedTextColor = (mask & 0x40) != 0 ? config.chipSelectedTextColor : chipSelectedTextColor;
      int newCornerRadius = (mask & 0x80) != 0 ? config.cornerRadius : cornerRadius;
      int newStrokeSize = (mask & 0x100) != 0 ? config.strokeSize : strokeSize;
      int newMinimumHeight = (mask & 0x200) != 0 ? config.minimumHeight : minimumHeight;
      int newChipSelectedStrokeColor = (mask & 0x400) != 0 ? config.chipSelectedStrokeColor : chipSelectedStrokeColor;
      int newChipStrokeColor = (mask & 0x800) != 0 ? config.chipStrokeColor : chipStrokeColor;
      int newDrawablePadding = (mask & 0x1000) != 0 ? config.drawablePadding : drawablePadding;
      int newHorizontalPadding = (mask & 0x2000) != 0 ? config.horizontalPadding : horizontalPadding;
      return new ChipConfiguration(newCloseable, newSelectable, newChipSelected, newChipBackgroundColor, newChipSelectedBackgroundColor, newChipTextColor, newChipSelectedTextColor, newCornerRadius, newStrokeSize, newMinimumHeight, newChipSelectedStrokeColor, newChipStrokeColor, newDrawablePadding, newHorizontalPadding);
    }
    
    /**
     * All flags false and every color and size 0.
     */
    public ChipConfiguration() {
      this(false, false, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }
    
    @Override
    public boolean equals(Object other) {
      // Equal when other is the same object, or a ChipConfiguration with all fourteen properties
      // equal; null and other types are unequal.
      if (this != other) {
        if (other instanceof ChipConfiguration) {
          ChipConfiguration that = (ChipConfiguration) other;
          if (this.closeable == that.closeable && this.selectable == that.selectable && this.chipSelected == that.chipSelected && this.chipBackgroundColor == that.chipBackgroundColor && this.chipSelectedBackgroundColor == that.chipSelectedBackgroundColor && this.chipTextColor == that.chipTextColor && this.chipSelectedTextColor == that.chipSelectedTextColor && this.cornerRadius == that.cornerRadius && this.strokeSize == that.strokeSize && this.minimumHeight == that.minimumHeight && this.chipSelectedStrokeColor == that.chipSelectedStrokeColor && this.chipStrokeColor == that.chipStrokeColor && this.drawablePadding == that.drawablePadding && this.horizontalPadding == that.horizontalPadding)
            return true; 
          return false;
        } 
        return false;
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      // Booleans count as 1 or 0, and each step multiplies by 31 before adding the next property,
      // so equal configurations hash alike; int overflow only wraps.
      int closeableHash = this.closeable ? 1 : 0;
      int selectableHash = this.selectable ? 1 : 0;
      int chipSelectedHash = this.chipSelected ? 1 : 0;
      return ((((((((((((closeableHash * 31 + selectableHash) * 31 + chipSelectedHash) * 31 + this.chipBackgroundColor) * 31 + this.chipSelectedBackgroundColor) * 31 + this.chipTextColor) * 31 + this.chipSelectedTextColor) * 31 + this.cornerRadius) * 31 + this.strokeSize) * 31 + this.minimumHeight) * 31 + this.chipSelectedStrokeColor) * 31 + this.chipStrokeColor) * 31 + this.drawablePadding) * 31 + this.horizontalPadding;
    }
    
    @Override
    public String toString() {
      // The label reads Configuration, not ChipConfiguration.
      return "Configuration(closeable=" + this.closeable + ", selectable=" + this.selectable + ", chipSelected=" + this.chipSelected + ", chipBackgroundColor=" + this.chipBackgroundColor + ", chipSelectedBackgroundColor=" + this.chipSelectedBackgroundColor + ", chipTextColor=" + this.chipTextColor + ", chipSelectedTextColor=" + this.chipSelectedTextColor + ", cornerRadius=" + this.cornerRadius + ", strokeSize=" + this.strokeSize + ", minimumHeight=" + this.minimumHeight + ", chipSelectedStrokeColor=" + this.chipSelectedStrokeColor + ", chipStrokeColor=" + this.chipStrokeColor + ", drawablePadding=" + this.drawablePadding + ", horizontalPadding=" + this.horizontalPadding + ")";
    }
  }
}
