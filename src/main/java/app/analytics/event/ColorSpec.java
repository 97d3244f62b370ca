/*
 * Models a colour either as a raw int value (Raw) or as a resource id (Resource), each a small
 * immutable value whose equality rests on its int. A Raw and a Resource holding the same int are
 * never equal, though their hash codes match.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ColorSpec {

    public static final class Raw extends ColorSpec {
        public final int color;

        public Raw(int color) {
            // Resolves to the marker constructor, the only one-argument constructor in ColorSpec;
            // both base constructors do nothing.
            super(null);
            this.color = color;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Raw) && this.color == ((Raw) obj).color;
            }
            return true;
        }

        public int hashCode() {
            // The hash is the int itself, so Raw(5) and Resource(5) both hash to 5.
            return this.color;
        }

        public String toString() {
            return new StringBuilder("Raw(color=").append(this.color).append(")").toString();
        }
    }

    public static final class Resource extends ColorSpec {
        public final int color;
        /** The colour resource id (the same value as color). */
        public final int resId;

        public Resource(int color) {
            super(null);
            this.color = color;
            this.resId = color;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Resource) && this.color == ((Resource) obj).color;
            }
            return true;
        }

        public int hashCode() {
            return this.color;
        }

        public String toString() {
            return new StringBuilder("Resource(color=").append(this.color).append(")").toString();
        }
    }

    public ColorSpec() {
    }

    public ColorSpec(DefaultConstructorMarker marker) {
    }
}
