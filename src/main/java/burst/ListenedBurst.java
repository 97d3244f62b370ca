/*
 * Describes a listened item: the same id, title, subtitle and duration a favorite has, plus an
 * OffsetDateTime. ListenedBurstAdapter holds the column adapter that maps that date to and from
 * its String column form. ListenedBurstImpl is the immutable value class behind the interface,
 * with field-wise equality, hashing and a multi-line text form. ListenedQueries.insert takes the
 * same five values the Impl holds.
 */
package burst;

public interface ListenedBurst {
	String getId();

	String getTitle();

	String getSubtitle();

	long getDuration();

	org.threeten.bp.OffsetDateTime getDateText();

	final class ListenedBurstAdapter {
		public final com.squareup.sqldelight.ColumnAdapter<org.threeten.bp.OffsetDateTime, String> dateTextAdapter;

		/**
		 * A null adapter is rejected with an exception at construction.
		 */
		public ListenedBurstAdapter(com.squareup.sqldelight.ColumnAdapter<org.threeten.bp.OffsetDateTime, String> dateTextAdapter) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTextAdapter, "date_textAdapter");
			this.dateTextAdapter = dateTextAdapter;
		}
	}

	final class ListenedBurstImpl implements ListenedBurst {
		public final String id;
		public final String title;
		public final String subtitle;

		public ListenedBurstImpl(String id, String title, String subtitle, long duration, org.threeten.bp.OffsetDateTime dateText) {
			// All four reference parameters, dateText included, must be non-null; duration is
			// primitive.
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateText, "date_text");
			this.id = id;
			this.title = title;
			this.subtitle = subtitle;
			this.duration = duration;
			this.dateText = dateText;
		}

		public final long duration;

		public final org.threeten.bp.OffsetDateTime dateText;

		@Override
		public String getId() {
			return this.id;
		}

		@Override
		public String getTitle() {
			return this.title;
		}

		@Override
		public String getSubtitle() {
			return this.subtitle;
		}

		@Override
		public long getDuration() {
			return this.duration;
		}

		@Override
		public org.threeten.bp.OffsetDateTime getDateText() {
			return this.dateText;
		}

		@Override
		public boolean equals(Object o) {
			// Requires another ListenedBurstImpl; dateText is compared with OffsetDateTime.equals,
			// which also compares offsets, so one instant written with two different offsets does
			// not match.
			if (this != o) {
				if (o instanceof ListenedBurstImpl) {
					ListenedBurstImpl other = (ListenedBurstImpl) o;
					if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, other.subtitle) && this.duration == other.duration
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.dateText, other.dateText)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = (this.id != null ? this.id.hashCode() : 0) * 31;
			result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
			// Folds subtitle and duration on one line as ((r + h(subtitle)) * 31 +
			// Long.hashCode(duration)) * 31, then adds dateText's hash last with no further
			// multiply.
			result = ((result + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31 + Long.hashCode(this.duration)) * 31;
			return result + (this.dateText != null ? this.dateText.hashCode() : 0);
		}

		@Override
		public String toString() {
			// trimMargin strips the indentation up to each "|" and the blank first and last lines,
			// leaving one labeled line per field.
			return kotlin.text.StringsKt.trimMargin('\n' +
					"    |ListenedBurst.Impl [\n    |  id: " + this.id + '\n' +
					"    |  title: " + this.title + '\n' +
					"    |  subtitle: " + this.subtitle + '\n' +
					"    |  duration: " + this.duration + '\n' +
					"    |  date_text: " + this.dateText + '\n' +
					"    |]\n    ", "|");
		}
	}
}
