/*
 * Holds three required strings for one section image, a url, a thumbnail and an svg value, with
 * equality and hashing over all three.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class SectionImage {
  public final String url;
  public final String thumbnail;
  public final String svg;

  public SectionImage(String url, String thumbnail, String svg) {
    // Each check rejects null; an empty string is still accepted.
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
    Intrinsics.checkNotNullParameter(svg, "svg");
    this.url = url;
    this.thumbnail = thumbnail;
    this.svg = svg;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SectionImage) {
        SectionImage that = (SectionImage) other;
        if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.thumbnail, that.thumbnail) && Intrinsics.areEqual(this.svg, that.svg)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three string hashes as ((url * 31) + thumbnail) * 31 + svg, in the same field
    // order that equals uses.
    return ((this.url != null ? this.url.hashCode() : 0) * 31 + (this.thumbnail != null ? this.thumbnail.hashCode() : 0)) * 31 + (this.svg != null ? this.svg.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SectionImage(url=" + this.url + ", thumbnail=" + this.thumbnail + ", svg=" + this.svg + ')';
  }
}
