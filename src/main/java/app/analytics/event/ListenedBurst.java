/*
 * Immutable record of one listened item: an id, a title, a subtitle, a duration and a date, with
 * equality and hashing over all five values.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class ListenedBurst {
  public final String id;
  public final String title;
  public final String subtitle;
  public final long duration;
  public final org.threeten.bp.ZonedDateTime date;

  public ListenedBurst(String id, String title, String subtitle, long duration, org.threeten.bp.ZonedDateTime date) {
    // The four object fields must be non-null; duration is a primitive long, so any value,
    // including zero or a negative one, is accepted.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    Intrinsics.checkNotNullParameter(date, "date");
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.duration = duration;
    this.date = date;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ListenedBurst) {
        ListenedBurst that = (ListenedBurst) other;
        // date is a ZonedDateTime, whose equals also compares offset and zone, so the same instant
        // stored in two different zones makes two bursts unequal.
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && this.duration == that.duration && Intrinsics.areEqual(this.date, that.date)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The duration folds into an int as (int) (d ^ (d >>> 32)), the same as Long.hashCode; a
    // duration of 5 contributes 5.
    return ((((this.id != null ? this.id.hashCode() : 0) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31 + (int) (this.duration ^ (this.duration >>> 32))) * 31 + (this.date != null ? this.date.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ListenedBurst(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", duration=" + this.duration + ", date=" + this.date + ')';
  }
}
