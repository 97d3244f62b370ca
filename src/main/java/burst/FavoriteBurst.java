/*
 * Describes a saved favorite item with an id, title, subtitle and duration. FavoriteBurstImpl is
 * an immutable value class implementing it with field-wise equality, a matching hash and a
 * multi-line text form. FavoriteQueries.selectAll returns items of this interface.
 */
package burst;

public interface FavoriteBurst {
	String getId();

	String getTitle();

	String getSubtitle();

	long getDuration();


	final class FavoriteBurstImpl implements FavoriteBurst {
		public final String id;
		public final String title;
		public final String subtitle;
		public final long duration;

		public FavoriteBurstImpl(String id, String title, String subtitle, long duration) {
			// id, title and subtitle must be non-null or construction throws; duration is a
			// primitive long and needs no check.
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
			this.id = id;
			this.title = title;
			this.subtitle = subtitle;
			this.duration = duration;
		}

		@Override
		public long getDuration() {
			return this.duration;
		}

		@Override
		public String getSubtitle() {
			return this.subtitle;
		}

		@Override
		public String getId() {
			return this.id;
		}

		@Override
		public boolean equals(Object o) {
			// The same reference returns true at once; any other object must be a
			// FavoriteBurstImpl with equal strings and duration, so another FavoriteBurst
			// implementation never equals this one.
			if (this != o) {
				if (o instanceof FavoriteBurstImpl) {
					FavoriteBurstImpl other = (FavoriteBurstImpl) o;
					if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, other.subtitle) && this.duration == other.duration) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public String getTitle() {
			return this.title;
		}

		@Override
		public int hashCode() {
			// Computes ((h(id) * 31 + h(title)) * 31 + h(subtitle)) * 31 +
			// Long.hashCode(duration), with int overflow wrapping silently, so it stays consistent
			// with equals.
			int result = (this.id != null ? this.id.hashCode() : 0) * 31;
			result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
			result = (result + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
			return result + Long.hashCode(this.duration);
		}

		@Override
		public String toString() {
			return kotlin.text.StringsKt.trimMargin("\n    |FavoriteBurst.Impl [\n    |  id: " + this.id+ "\n    |  title: " + this.title + "\n    |  subtitle: " + this.subtitle+ "\n    |  duration: " + this.duration+ "\n    |]\n    ", "|");
		}
	}
}
