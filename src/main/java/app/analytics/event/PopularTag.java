/*
 * Value object that wraps a tag name. Equality, hashing and the text form all depend on that one
 * string.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class PopularTag {
    public final String name;

    public PopularTag(String name) {
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The match is null-safe, so two tags with null names are equal, and hashCode returns
            // 0 for both.
            if ((obj instanceof PopularTag) && Intrinsics.areEqual(this.name, ((PopularTag) obj).name)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.name;
        if (name != null) {
            return name.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PopularTag(name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
