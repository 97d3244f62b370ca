/*
 * Models an image location as either Local or Remote, each holding one URI string. The base class
 * keeps the URI in uri, and each subclass stores the same string again in its own field, which its
 * equals, hashCode and toString use. A Local and a Remote with the same URI are never equal,
 * because each equals checks its own type.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageSource {
    public final String uri;

    /**
     * The marker argument is unused, and subclasses pass null.
     */
    public ImageSource(String uri, DefaultConstructorMarker marker) {
        this.uri = uri;
    }

    public static final class Local extends ImageSource {
        public final String localUri;

        /**
         * Writes the same argument to both uri and localUri. Both fields are final, so they hold
         * the same string for the object's whole life.
         */
        public Local(String uri) {
            super(uri, null);
            this.localUri = uri;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Local) || !Intrinsics.areEqual(this.localUri, ((Local) obj).localUri)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String localUri = this.localUri;
            if (localUri != null) {
                return localUri.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Local(uri=");
            sb.append(this.localUri);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Remote extends ImageSource {
        public final String remoteUri;

        /**
         * Follows the same pattern as Local: uri and remoteUri always hold the same string.
         */
        public Remote(String uri) {
            super(uri, null);
            this.remoteUri = uri;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Remote) || !Intrinsics.areEqual(this.remoteUri, ((Remote) obj).remoteUri)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String remoteUri = this.remoteUri;
            if (remoteUri != null) {
                return remoteUri.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Remote(uri=");
            sb.append(this.remoteUri);
            sb.append(")");
            return sb.toString();
        }
    }
}
