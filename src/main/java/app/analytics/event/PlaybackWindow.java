/*
 * Immutable pair of a start value and an end value, compared and hashed by both.
 */
package app.analytics.event;

public final class PlaybackWindow {
    public final long endTime;
    public final long startTime;

    public PlaybackWindow(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaybackWindow) {
                PlaybackWindow playbackWindow = (PlaybackWindow) obj;
                if (this.startTime == playbackWindow.startTime && this.endTime == playbackWindow.endTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long startTime = this.startTime;
        long endTime = this.endTime;
        // Each long is folded by XORing its two halves, and the results are combined as start * 31
        // + end; with start 1 and end 2 the hash is 33. Swapping the two values gives 63, so order
        // matters.
        return (((int) (startTime ^ (startTime >>> 32))) * 31) + ((int) (endTime ^ (endTime >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PlaybackWindow(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(")");
        return sb.toString();
    }
}
