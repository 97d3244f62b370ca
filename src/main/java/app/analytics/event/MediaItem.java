/*
 * Immutable description of one media item: an id, a title and two display texts, an optional
 * notification image, a list of image sources, the content source, a playable flag and an optional
 * playback window. equals and hashCode cover all nine fields, so items built from the same data
 * are equal and hash alike.
 */
package app.analytics.event;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItem {
  public final String id;
  public final String title;
  public final String displayTitle;
  public final String displaySubtitle;
  public final ImageSource.Remote notificationImage;
  public final List<ImageSource.Remote> imageUris;
  public final ContentSource mediaUri;
  public final boolean isPlayable;
  public final PlaybackWindow playbackWindow;

  public MediaItem(String id, String title, String displayTitle, String displaySubtitle, ImageSource.Remote notificationImage, List<ImageSource.Remote> imageUris, ContentSource mediaUri, boolean isPlayable, PlaybackWindow playbackWindow) {
    // Six fields are required; notificationImage and playbackWindow may be null, and isPlayable is
    // a primitive with no check. An empty imageUris list is accepted.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(displayTitle, "displayTitle");
    Intrinsics.checkNotNullParameter(displaySubtitle, "displaySubtitle");
    Intrinsics.checkNotNullParameter(imageUris, "imageUris");
    Intrinsics.checkNotNullParameter(mediaUri, "mediaUri");
    this.id = id;
    this.title = title;
    this.displayTitle = displayTitle;
    this.displaySubtitle = displaySubtitle;
    this.notificationImage = notificationImage;
    this.imageUris = imageUris;
    this.mediaUri = mediaUri;
    this.isPlayable = isPlayable;
    this.playbackWindow = playbackWindow;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MediaItem) {
        MediaItem that = (MediaItem) other;
        // imageUris compares element by element in order, so the same images in another order make
        // items unequal; notificationImage and playbackWindow count as equal when both are null.
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.displayTitle, that.displayTitle) && Intrinsics.areEqual(this.displaySubtitle, that.displaySubtitle) && Intrinsics.areEqual(this.notificationImage, that.notificationImage) && Intrinsics.areEqual(this.imageUris, that.imageUris) && Intrinsics.areEqual(this.mediaUri, that.mediaUri) && this.isPlayable == that.isPlayable && Intrinsics.areEqual(this.playbackWindow, that.playbackWindow)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Nullable fields add 0 and isPlayable adds 1 or 0 before each multiply by 31, so equal items
    // always give equal hash codes.
    return ((((((((this.id != null ? this.id.hashCode() : 0) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.displayTitle != null ? this.displayTitle.hashCode() : 0)) * 31 + (this.displaySubtitle != null ? this.displaySubtitle.hashCode() : 0)) * 31 + (this.notificationImage != null ? this.notificationImage.hashCode() : 0)) * 31 + (this.imageUris != null ? this.imageUris.hashCode() : 0)) * 31 + (this.mediaUri != null ? this.mediaUri.hashCode() : 0)) * 31 + (this.isPlayable ? 1 : 0)) * 31 + (this.playbackWindow != null ? this.playbackWindow.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Lists every field, including the full imageUris list, so one item can produce a long log
    // line.
    return "MediaItem(id=" + this.id + ", title=" + this.title + ", displayTitle=" + this.displayTitle + ", displaySubtitle=" + this.displaySubtitle + ", notificationImage=" + this.notificationImage + ", imageUris=" + this.imageUris + ", mediaUri=" + this.mediaUri + ", isPlayable=" + this.isPlayable + ", playbackWindow=" + this.playbackWindow + ')';
  }
}
