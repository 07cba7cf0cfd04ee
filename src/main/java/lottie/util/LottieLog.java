/*
 * Logs a warning under the tag LOTTIE only the first time each message text is seen, recording
 * sent texts in MessageCache's static set, which lasts for the whole process.
 */
package lottie.util;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLog {

    public static final MessageCache cache = new MessageCache();

    public static void init() {
        cache.getClass();
    }

    public static void warnOnce(String str) {
        MessageCache messageCache = LottieLog.cache;
        messageCache.getClass();
        HashSet set = MessageCache.loggedMessages;
        // Deduplication is by text only, so a later call with the same text but a different
        // throwable logs nothing.
        if (!set.contains(str)) {
            Log.w("LOTTIE", str, null);
            set.add(str);
        }
    }

    public static void warnOnceWithException(String str, Throwable th) {
        MessageCache messageCache = LottieLog.cache;
        messageCache.getClass();
        HashSet set = MessageCache.loggedMessages;
        if (!set.contains(str)) {
            Log.w("LOTTIE", str, th);
            set.add(str);
        }
    }
}
