/*
 * Process-wide static set of message texts LottieLog has already logged.
 */
package lottie.util;

import java.util.HashSet;

public final class MessageCache {
    public static final HashSet loggedMessages = new HashSet();
}
