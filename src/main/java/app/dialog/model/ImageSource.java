/*
 * Wraps an image location given as a Uri. ImageUri is the only subclass, and the private
 * constructor keeps it that way. ImageUri stores the Uri both in the base field and in its own
 * uri2, and its getUri, equals, hashCode and toString all read uri2.
 */
package app.dialog.model;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageSource {
    public final Uri uri;

    public static final class ImageUri extends ImageSource {
        public final Uri uri2;

        public ImageUri(Uri uri) {
            super(uri);
            this.uri2 = uri;
        }

        @Override
        public Uri getUri() {
            return this.uri2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ImageUri) && Intrinsics.areEqual(this.uri2, ((ImageUri) obj).uri2);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Uri value = this.uri2;
            if (value != null) {
                return value.hashCode();
            }
            // A null Uri hashes to 0.
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Png(uri=");
            builder.append(this.uri2);
            builder.append(")");
            return builder.toString();
        }
    }

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    public abstract Uri getUri();
}
