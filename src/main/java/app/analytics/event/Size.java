/*
 * An immutable pair of int width and height, compared and hashed on both.
 */
package app.analytics.event;

public final class Size {
    public final int height;
    public final int width;

    /**
     * Takes width first, then height, though the fields are declared height first.
     */
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("Size(width=");
        builder.append(this.width);
        builder.append(", height=");
        return builder.append(this.height).append(")").toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For width 3 and height 4 this gives 3*31+4 = 97; for large values the int arithmetic
        // wraps.
        return (this.width * 31) + this.height;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Size) {
                Size size = (Size) obj;
                if (this.width == size.width && this.height == size.height) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
