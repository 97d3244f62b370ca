/*
 * Groups remote image sources, share texts and preference images into one immutable settings value
 * whose equality is by content.
 */
package app.analytics.event;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {
  public final List<ImageSource.Remote> imageUris;
  public final ShareTexts shareTexts;
  public final List<PreferenceImage2> preferenceImages;

  public AppSettings(List<ImageSource.Remote> imageUris, ShareTexts shareTexts, List<PreferenceImage2> preferenceImages) {
    // All three arguments must be non-null; the lists are stored as given, and an empty list is
    // accepted.
    Intrinsics.checkNotNullParameter(imageUris, "imageUris");
    Intrinsics.checkNotNullParameter(shareTexts, "shareTexts");
    Intrinsics.checkNotNullParameter(preferenceImages, "preferenceImages");
    this.imageUris = imageUris;
    this.shareTexts = shareTexts;
    this.preferenceImages = preferenceImages;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AppSettings) {
        AppSettings that = (AppSettings) other;
        // The lists are compared with List.equals, so two settings match only when both lists hold
        // equal elements in the same order.
        if (Intrinsics.areEqual(this.imageUris, that.imageUris) && Intrinsics.areEqual(this.shareTexts, that.shareTexts) && Intrinsics.areEqual(this.preferenceImages, that.preferenceImages)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals in a 31-multiplier chain, so equal settings always give
    // equal hash codes.
    return ((this.imageUris != null ? this.imageUris.hashCode() : 0) * 31 + (this.shareTexts != null ? this.shareTexts.hashCode() : 0)) * 31 + (this.preferenceImages != null ? this.preferenceImages.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AppSettings(imageUris=" + this.imageUris + ", shareTexts=" + this.shareTexts + ", preferenceImages=" + this.preferenceImages + ')';
  }
}
