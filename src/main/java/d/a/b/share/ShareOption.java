/*
 * Models the share choices offered in a popup as an abstract PopupItem with two fixed variants,
 * one for a burst and one for a playlist. Each variant carries caller-given share text and an
 * optional subject, plus a constant icon and title resource for the popup to show. Equality,
 * hashing and toString use only the text and subject, so options of the same variant built from
 * the same strings are interchangeable. Options of different variants are never equal.
 */
package d.a.b.share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;

import app.dialog.model.PopupItem;

/**
 * Declares only the two share getters; getIcon and getTitleRes are overridden in the subclasses
 * and come from PopupItem.
 */
public abstract class ShareOption implements PopupItem {

    /**
     * The burst variant; its icon and title are fixed, so only the two strings differ between
     * instances.
     */
    public static final class BurstShareOption extends ShareOption {
        public final int iconRes;
        public final String shareSubject;
        public final String shareText;
        public final int titleRes = R.string.player_share_burst;

        /**
         * shareText must not be null and a null fails here with Kotlin's parameter check.
         * shareSubject is not checked and may be null.
         */
        public BurstShareOption(String shareText, String shareSubject) {
            super(null);
            Intrinsics.checkNotNullParameter(shareText, "shareText");
            this.shareText = shareText;
            this.shareSubject = shareSubject;
            this.iconRes = R.drawable.ic_share_burst;
        }

        @Override
        public int getIcon() {
            return this.iconRes;
        }

        @Override
        public String getShareSubject() {
            return this.shareSubject;
        }

        @Override
        public String getShareText() {
            return this.shareText;
        }

        @Override
        public int getTitleRes() {
            return this.titleRes;
        }

        /**
         * Same object is equal at once. Otherwise the other must be a BurstShareOption with
         * null-safe equal text and subject. A PlaylistShareOption with the same strings is not
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof BurstShareOption) {
                    BurstShareOption other = (BurstShareOption) o;
                    if (Intrinsics.areEqual(this.shareText, other.shareText) && Intrinsics.areEqual(this.shareSubject, other.shareSubject)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the text hash times 31 plus the subject hash, with null counting as 0. Text "a"
         * (hash 97) and a null subject give 97 × 31 + 0 = 3007. Fields match equals, so equal
         * options hash alike.
         */
        public int hashCode() {
            String text = this.shareText;
            int i = 0;
            int hashCode = (text != null ? text.hashCode() : 0) * 31;
            String subject = this.shareSubject;
            if (subject != null) {
                i = subject.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            // Prints like Burst(shareText=…, shareSubject=…), where a null subject appears as the
            // word null.
            StringBuilder builder = new StringBuilder("Burst(shareText=");
            builder.append(this.shareText);
            builder.append(", shareSubject=");
            builder.append(this.shareSubject);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The playlist variant, built like the burst one but with playlist icon and title resources.
     * Its equals accepts only PlaylistShareOption.
     */
    public static final class PlaylistShareOption extends ShareOption {
        public final int iconRes;
        public final String shareSubject;
        public final String shareText;
        public final int titleRes = R.string.player_share_playlist;

        /**
         * As in the burst variant, shareText is null-checked and shareSubject may be null.
         */
        public PlaylistShareOption(String shareText, String shareSubject) {
            super(null);
            Intrinsics.checkNotNullParameter(shareText, "shareText");
            this.shareText = shareText;
            this.shareSubject = shareSubject;
            this.iconRes = R.drawable.ic_share_playlist;
        }

        @Override
        public int getIcon() {
            return this.iconRes;
        }

        @Override
        public String getShareSubject() {
            return this.shareSubject;
        }

        @Override
        public String getShareText() {
            return this.shareText;
        }

        @Override
        public int getTitleRes() {
            return this.titleRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PlaylistShareOption) {
                    PlaylistShareOption other = (PlaylistShareOption) o;
                    if (Intrinsics.areEqual(this.shareText, other.shareText) && Intrinsics.areEqual(this.shareSubject, other.shareSubject)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Same formula as the burst variant, so a burst and a playlist option with equal strings
         * hash alike yet are unequal.
         */
        public int hashCode() {
            int i = 0;
            String text = this.shareText;
            int hashCode = (text != null ? text.hashCode() : 0) * 31;
            String subject = this.shareSubject;
            if (subject != null) {
                i = subject.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Playlist(shareText=");
            builder.append(this.shareText);
            builder.append(", shareSubject=");
            builder.append(this.shareSubject);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The no-argument constructor; neither subclass calls it, both going through the marker
     * constructor below.
     */
    public ShareOption() {
    }

    // Constructor used by the subclasses, taking Kotlin's default-constructor marker.
    public ShareOption(DefaultConstructorMarker marker) {
    }

    /**
     * May return null, since the subclasses accept a null subject.
     */
    public abstract String getShareSubject();

    /**
     * Never null in either subclass, because both constructors reject a null text.
     */
    public abstract String getShareText();
}
