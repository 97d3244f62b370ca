/*
 * Immutable value that holds a favorited burst's id, title, subtitle and duration, with equality,
 * hashing and a text form over all four fields.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteBurst {
    public final String id;
    public final String subtitle;
    public final String title;
    public final long duration;

    /**
     * Arguments come in the order id, title, subtitle, duration, which differs from the order the
     * fields are declared in, so positional callers must follow this signature.
     */
    public FavoriteBurst(String id, String title, String subtitle, long duration) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FavoriteBurst) {
                FavoriteBurst favoriteBurst = (FavoriteBurst) obj;
                // Strings are compared null-safely through Intrinsics.areEqual, so two nulls
                // match. Duration is compared as a primitive long.
                if (!Intrinsics.areEqual(this.id, favoriteBurst.id) || !Intrinsics.areEqual(this.title, favoriteBurst.title) || !Intrinsics.areEqual(this.subtitle, favoriteBurst.subtitle) || this.duration != favoriteBurst.duration) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int subtitleHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int titleHash = title != null ? title.hashCode() : 0;
        int idPart = hashCode;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            subtitleHash = subtitle.hashCode();
        }
        // Folds the fields as ((id*31 + title)*31 + subtitle)*31 + duration hash, with null
        // strings counting as 0, so objects that are equal hash alike.
        return ((((titleHash + idPart) * 31) + subtitleHash) * 31) + Long.valueOf(this.duration).hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FavoriteBurst(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
