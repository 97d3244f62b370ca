/*
 * Two modes with explicit codes 1 and 2, separate from their ordinals 0 and 1.
 */
package app.analytics.event;

public enum DownloadMode {
    DownloadOnly(1),
    LogOnly(2);
    
    public final int value;

    private DownloadMode(int value) {
        this.value = value;
    }
}
