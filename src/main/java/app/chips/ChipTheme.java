/*
 * Fixed palettes of color resource ids that ChipView.setTheme resolves into a chip's colors.
 */
package app.chips;

import com.norvinia.mobile.R;

public enum ChipTheme {
  /**
   * Arguments follow the constructor order, not the field order: background, text, selected
   * background, stroke, selected text, selected stroke, icon; so Dark's stroke is white and its
   * selected stroke pink.
   */
  Light(R.color.black, R.color.white, R.color.pink, R.color.pink, R.color.white, R.color.pink, R.color.pink),
  Dark(R.color.white, R.color.black, R.color.pink, R.color.white, R.color.white, R.color.pink, R.color.white);
  
  public final int backgroundColor;
  
  public final int iconColor;
  
  public final int selectedBackgroundColor;
  
  public final int selectedStrokeColor;
  
  public final int selectedTextColor;
  
  public final int strokeColor;
  
  public final int textColor;
  
  ChipTheme(int backgroundColor, int textColor, int selectedBackgroundColor, int strokeColor, int selectedTextColor, int selectedStrokeColor, int iconColor) {
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
    this.selectedBackgroundColor = selectedBackgroundColor;
    this.strokeColor = strokeColor;
    this.selectedTextColor = selectedTextColor;
    this.selectedStrokeColor = selectedStrokeColor;
    this.iconColor = iconColor;
  }
}
