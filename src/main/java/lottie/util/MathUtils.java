/*
 * Small float, point and interpolation helpers, plus one key-path matching step.
 */
package lottie.util;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

public abstract class MathUtils {

    public static final PointF tempPoint = new PointF();

    public static PointF addPoints(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /**
     * Limits a to the range [f, f2]; if f exceeds f2, the result is f.
     */
    public static float clamp(float a, float f, float f2) {
        return Math.max(f, Math.min(f2, a));
    }

    /**
     * Both arguments are truncated to int, and the result takes the divisor's sign. For
     * floorMod(-30, 100) the quotient 0 is lowered to -1, so -30 - 100 × (-1) = 70. A divisor
     * below 1 truncates to 0, and the division then throws.
     */
    public static int floorMod(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        if ((i ^ i2) < 0 && i % i2 != 0) {
            i3--;
        }
        return i - (i2 * i3);
    }

    /**
     * Moves from a toward f by the fraction f2, so lerp(10, 20, 0.25) = 12.5.
     */
    public static float lerp(float a, float f, float f2) {
        return a + f2 * (f - a);
    }

    /**
     * When the element's name matches the key path at depth i, the partial path is extended with
     * that name, resolved to the element and appended to the list.
     */
    public static void addMatchingKeyPath(KeyPath keyPath, int i, ArrayList keyPathsList, KeyPath currentPartialKeyPath, final KeyPathElementContent element) {
        if (keyPath.matches(element.getName(), i)) {
            String key = element.getName();
            KeyPath keyPath2 = currentPartialKeyPath.addKey(key);
            KeyPath keyPath3 = keyPath2.resolve(element);
            keyPathsList.add(keyPath3);
        }
    }
}
