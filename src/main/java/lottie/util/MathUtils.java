package lottie.util;

import android.graphics.PointF;

import app.graphics.KeyPath;

import java.util.ArrayList;

import math.Interpolation;

import y0.k_2;

public abstract class MathUtils {

    public static final PointF tempPoint = new PointF();

    public static PointF addPoints(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /**
     * Limits a to [f, f2]. If f > f2, the result is always f.
     */
    public static float clamp(float a, float f, float f2) {
        return Math.max(f, Math.min(f2, a));
    }

    /**
     * Both values are truncated to int first, and the quotient is floored so the result takes the
     * divisor's sign: floorMod(-1.5, 4) gives 3. A divisor below 1 truncates to 0 and throws
     * ArithmeticException.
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

    public static float lerp(float a, float f, float f2) {
        return Interpolation.lerp(f, a, f2, a);
    }

    /**
     * Adds a result only when keyPath matches the element's name at depth i. The result copies the
     * partial path, extended by that name, with the element attached.
     */
    public static void addMatchingKeyPath(KeyPath keyPath, int i, ArrayList keyPathsList, KeyPath currentPartialKeyPath, final k_2 element) {
        if (keyPath.matches(element.i(), i)) {
            String key = element.i();
            KeyPath keyPath2 = new KeyPath(currentPartialKeyPath);
            keyPath2.keys.add(key);
            KeyPath keyPath3 = new KeyPath(keyPath2);
            keyPath3.resolvedElement = element;
            keyPathsList.add(keyPath3);
        }
    }
}
