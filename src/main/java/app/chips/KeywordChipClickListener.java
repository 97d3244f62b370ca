/*
 * Click handler that reports a keyword chip's parent name and title through its checked callback,
 * but only when the chip has a configuration and is selectable; other clicks do nothing.
 */
package app.chips;

import android.view.View;

import com.norvinia.base.custom_views.KeywordChip;

public final class KeywordChipClickListener implements View.OnClickListener {
  public final KeywordChip chip;
  
  public KeywordChipClickListener(KeywordChip chip) {
    this.chip = chip;
  }
  
  @Override
  public final void onClick(View view) {
    KeywordChip.KeywordChipConfiguration config = this.chip.getConfig();
    if (config != null && this.chip.getSelectable())
      config.checkedCallback.invoke(config.parentName, config.title); 
  }
}
