/*
 * One shared LruCache, capped at twenty entries, reached through the static instance.
 */
package app.graphics;

import androidx.collection.LruCache;

public final class CacheHolder {
    public static final CacheHolder instance = new CacheHolder();
    public final LruCache cache = new LruCache(20);
}
