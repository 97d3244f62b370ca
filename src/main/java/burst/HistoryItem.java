/*
 * Defines the read shape of a history row and an immutable value class holding it. HistoryItemImpl
 * carries sixteen fields while the interface exposes thirteen getters, so id, playlistRequestId
 * and playlistRequestNumber are reachable only through the public final fields.
 * HistoryQueries.selectAll returns items of this interface, but its insert takes only nine of
 * these values. Equality, hashing and text output each cover all sixteen fields.
 */
package burst;

import app.database.model.RequestType;

import org.threeten.bp.ZonedDateTime;

public interface HistoryItem {
	String getName();

	String getImageUrl();

	ZonedDateTime getDateText();

	Long getTopGradientColor();

	Long getBottomGradientColor();

	String getPlaylistId();

	String getShareUrl();

	boolean isAddedByUser();

	String getPlaylistRequestName();

	String getPlayId();

	RequestType getRequestType();

	String getPlaylistKeywordName();

	boolean isShowPlaylistKeyword();


	public final class HistoryItemImpl implements HistoryItem {
		public final String name;

		/**
		 * Takes all sixteen values; the gradient colors are boxed Long so a missing color can be
		 * passed as null, while id and the two playlist request numbers are primitive and can
		 * never be null.
		 */
		public HistoryItemImpl(long id, String name, String imageUrl, ZonedDateTime dateText, long playlistRequestId,
				Long topGradientColor, Long bottomGradientColor, String playlistId, String shareUrl,
				boolean addedByUser, long playlistRequestNumber, String playlistRequestName, String playId,
				RequestType requestType, String playlistKeywordName, boolean showPlaylistKeyword) {
			// Six parameters are rejected with an exception when null; imageUrl, shareUrl,
			// playlistKeywordName and both gradient colors are not checked and may hold null.
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateText, "date_text");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playlistId, "playlist_id");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playlistRequestName, "playlistRequestName");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playId, "play_id");
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestType, "request_type");
			this.id = id;
			this.name = name;
			this.imageUrl = imageUrl;
			this.dateText = dateText;
			this.playlistRequestId = playlistRequestId;
			this.topGradientColor = topGradientColor;
			this.bottomGradientColor = bottomGradientColor;
			this.playlistId = playlistId;
			this.shareUrl = shareUrl;
			this.addedByUser = addedByUser;
			this.playlistRequestNumber = playlistRequestNumber;
			this.playlistRequestName = playlistRequestName;
			this.playId = playId;
			this.requestType = requestType;
			this.playlistKeywordName = playlistKeywordName;
			this.showPlaylistKeyword = showPlaylistKeyword;
		}

		/**
		 * These fields sit apart from the others, but order of declaration has no effect because
		 * equals, hashCode and toString name every field explicitly.
		 */
		public final ZonedDateTime dateText;
		public final long playlistRequestId;
		public final Long topGradientColor;
		public final Long bottomGradientColor;
		public final String playlistId;
		public final String shareUrl;
		public final boolean addedByUser;
		public final long playlistRequestNumber;
		public final String playlistRequestName;
		public final String playId;
		public final RequestType requestType;
		public final String playlistKeywordName;

		@Override
		public String getName() {
			return this.name;
		}

		@Override
		public String getImageUrl() {
			return this.imageUrl;
		}

		@Override
		public ZonedDateTime getDateText() {
			return this.dateText;
		}

		@Override
		public Long getTopGradientColor() {
			return this.topGradientColor;
		}

		@Override
		public Long getBottomGradientColor() {
			return this.bottomGradientColor;
		}

		@Override
		public String getPlaylistId() {
			return this.playlistId;
		}

		@Override
		public String getShareUrl() {
			return this.shareUrl;
		}

		@Override
		public boolean isAddedByUser() {
			return this.addedByUser;
		}

		@Override
		public String getPlaylistRequestName() {
			return this.playlistRequestName;
		}

		@Override
		public String getPlayId() {
			return this.playId;
		}

		@Override
		public RequestType getRequestType() {
			return this.requestType;
		}

		@Override
		public String getPlaylistKeywordName() {
			return this.playlistKeywordName;
		}

		@Override
		public boolean isShowPlaylistKeyword() {
			return this.showPlaylistKeyword;
		}

		/**
		 * Primitives are compared with == and references through Intrinsics.areEqual, which treats
		 * two nulls as equal, so items whose image URLs are both null still match when every other
		 * field does.
		 */
		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof HistoryItemImpl) {
					HistoryItemImpl other = (HistoryItemImpl) o;
					if (this.id == other.id && kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, other.imageUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.dateText, other.dateText)
							&& this.playlistRequestId == other.playlistRequestId
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.topGradientColor, other.topGradientColor)
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.bottomGradientColor, other.bottomGradientColor)
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.playlistId, other.playlistId)
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.shareUrl, other.shareUrl) && this.addedByUser == other.addedByUser
							&& this.playlistRequestNumber == other.playlistRequestNumber
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.playlistRequestName, other.playlistRequestName)
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.playId, other.playId)
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.requestType, other.requestType)
							&& kotlin.jvm.internal.Intrinsics.areEqual(this.playlistKeywordName, other.playlistKeywordName)
							&& this.showPlaylistKeyword == other.showPlaylistKeyword) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		/**
		 * Folds the fields in the same order equals checks them: each step adds a field's hash and
		 * multiplies by 31, with null counting as 0, booleans as 1 or 0 and longs through
		 * Long.hashCode.
		 */
		@Override
		public int hashCode() {
			int result = Long.hashCode(this.id) * 31;
			result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
			result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
			// Two fields fold on one line with the same result as two separate steps: ((r +
			// h(dateText)) * 31 + Long.hashCode(playlistRequestId)) * 31.
			result = ((result + (this.dateText != null ? this.dateText.hashCode() : 0)) * 31 + Long.hashCode(this.playlistRequestId)) * 31;
			result = (result + (this.topGradientColor != null ? this.topGradientColor.hashCode() : 0)) * 31;
			result = (result + (this.bottomGradientColor != null ? this.bottomGradientColor.hashCode() : 0)) * 31;
			result = (result + (this.playlistId != null ? this.playlistId.hashCode() : 0)) * 31;
			result = (result + (this.shareUrl != null ? this.shareUrl.hashCode() : 0)) * 31;
			// true adds 1 before the multiply, so r = 2 gives (2 + 1) * 31 = 93 before
			// playlistRequestNumber's hash is added.
			result = ((result + (this.addedByUser ? 1 : 0)) * 31 + Long.hashCode(this.playlistRequestNumber)) * 31;
			result = (result + (this.playlistRequestName != null ? this.playlistRequestName.hashCode() : 0)) * 31;
			result = (result + (this.playId != null ? this.playId.hashCode() : 0)) * 31;
			result = (result + (this.requestType != null ? this.requestType.hashCode() : 0)) * 31;
			result = (result + (this.playlistKeywordName != null ? this.playlistKeywordName.hashCode() : 0)) * 31;
			return result + (this.showPlaylistKeyword ? 1 : 0);
		}

		public final boolean showPlaylistKeyword;

		public final String imageUrl;
		public final long id;

		@Override
		public String toString() {
			// trimMargin with "|" drops each line's text up to and including the "|" and discards
			// the blank first and last lines, leaving one labeled line per field inside brackets;
			// null fields print as null.
			return kotlin.text.StringsKt.trimMargin(
					"\n    |SelectAllHistory.Impl [\n    |  id: " + this.id + '\n' +
					"    |  name: " + this.name + '\n' +
					"    |  image_url: " + this.imageUrl + '\n' +
					"    |  date_text: " + this.dateText + '\n' +
					"    |  playlist_request_id: " + this.playlistRequestId + '\n' +
					"    |  top_gradient_color: " + this.topGradientColor + '\n' +
					"    |  bottom_gradient_color: " + this.bottomGradientColor + '\n' +
					"    |  playlist_id: " + this.playlistId + '\n' +
					"    |  share_url: " + this.shareUrl + '\n' +
					"    |  added_by_user: " + this.addedByUser + '\n' +
					"    |  playlistRequestId: " + this.playlistRequestNumber + '\n' +
					"    |  playlistRequestName: " + this.playlistRequestName + '\n' +
					"    |  play_id: " + this.playId + '\n' +
					"    |  request_type: " + this.requestType + '\n' +
					"    |  playlist_keyword_name: " + this.playlistKeywordName + '\n' +
					"    |  show_playlist_keyword: " + this.showPlaylistKeyword + '\n' +
					"    |]\n    ", "|");
		}
	}
}
