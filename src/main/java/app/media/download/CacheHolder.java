/*
 * Wraps one Cache instance so it can be injected as its own type.
 */
package app.media.download;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class CacheHolder {
    public final Cache cache;

    public CacheHolder(Cache cache) {
        this.cache = cache;
    }
}
