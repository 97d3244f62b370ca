/*
 * Immutable top-to-bottom gradient described by two ColorSpec ends, compared and hashed by both.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalGradient {
    public final ColorSpec bottom;
    public final ColorSpec top;

    public VerticalGradient(ColorSpec top, ColorSpec bottom) {
        // Both ends are required and fail fast if null.
        Intrinsics.checkNotNullParameter(top, "top");
        Intrinsics.checkNotNullParameter(bottom, "bottom");
        this.top = top;
        this.bottom = bottom;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalGradient) {
                VerticalGradient verticalGradient = (VerticalGradient) obj;
                // Uses ColorSpec equality, so a Raw end never equals a Resource end, even when
                // both hold the same int.
                if (Intrinsics.areEqual(this.top, verticalGradient.top) && Intrinsics.areEqual(this.bottom, verticalGradient.bottom)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ColorSpec top = this.top;
        int bottomHash = 0;
        // With top Raw(1) and bottom Raw(2) the hash is 1 * 31 + 2 = 33; swapping the ends gives
        // 63.
        int result = (top != null ? top.hashCode() : 0) * 31;
        ColorSpec bottom = this.bottom;
        if (bottom != null) {
            bottomHash = bottom.hashCode();
        }
        return result + bottomHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VerticalGradient(top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
