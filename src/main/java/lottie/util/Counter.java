/*
 * A mutable holder for a single int count, with no methods.
 */
package lottie.util;

public final class Counter {
    public int count;
}
