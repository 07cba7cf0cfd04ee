package app.graphics;

import cache.SizedCache;

public final class CacheHolder {
    /**
     * One process-wide instance whose cache is created with a size of 20.
     */
    public static final CacheHolder instance = new CacheHolder();
    public final SizedCache cache = new SizedCache(20);
}
