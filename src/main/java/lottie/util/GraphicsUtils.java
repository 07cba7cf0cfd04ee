/*
 * Drawing helpers that trim a path to a fractional window, estimate a matrix's scale, save canvas
 * layers and close streams quietly. Scratch PathMeasure, Path and point-array objects are held per
 * thread in ThreadLocals, so trimPath and getScale reuse them between calls instead of allocating,
 * and separate threads never share them. Wrapped positions in trimPath come from
 * MathUtils.floorMod, which works on truncated ints.
 */
package lottie.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import com.airbnb.lottie.L;

import java.io.Closeable;

public abstract class GraphicsUtils {
    public static final ThreadLocal<PathMeasure> pathMeasures = ThreadLocal.withInitial(PathMeasure::new);
    public static final ThreadLocal<Path> tempPath1 = ThreadLocal.withInitial(Path::new);
    public static final ThreadLocal<Path> tempPath2 = ThreadLocal.withInitial(Path::new);
    public static final ThreadLocal<float[]> matrixPoints = ThreadLocal.withInitial(() -> new float[4]);
    /**
     * This constant makes the probe vector (h, h) used by getScale exactly one unit long, since h²
     * + h² = 1.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);

    // Trims the path to the section between the start and end fractions, shifted by the offset fraction
    public static void trimPath(Path path, float startValue, float endValue, float offset) {
        L.beginSection("applyTrimPathIfNeeded");
        PathMeasure pathMeasure = (PathMeasure) pathMeasures.get();
        Path trimmedPath = (Path) tempPath1.get();
        Path extraPath = (Path) tempPath2.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0 counts as no trim, and the path is returned untouched.
        if (startValue == 1.0f && endValue == 0.0f) {
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        // A path shorter than one unit, or a window that covers about the whole length (end minus
        // start within 0.01 of 1), is also left as it is.
        if (!(length < 1.0f) && !(Math.abs(endValue - startValue - 1.0f) < 0.01d)) {
            float start = startValue * length;
            float end = endValue * length;
            float min = Math.min(start, end);
            float max = Math.max(start, end);
            // Example: length 100, start 0.2, end 0.5, offset 0.9 gives 20..50 shifted to
            // 110..140. Both pass the length, so floorMod brings them to 10..40.
            float offsetLength = offset * length;
            float newStart = min + offsetLength;
            float newEnd = max + offsetLength;
            if (newStart >= length && newEnd >= length) {
                newStart = MathUtils.floorMod(newStart, length);
                newEnd = MathUtils.floorMod(newEnd, length);
            }
            // Only negative positions are wrapped here; an end past the length is kept so the
            // window can cross the path's end.
            if (newStart < 0.0f) {
                newStart = MathUtils.floorMod(newStart, length);
            }
            if (newEnd < 0.0f) {
                newEnd = MathUtils.floorMod(newEnd, length);
            }
            // Equal ends leave an empty window, so the path is cleared.
            if (newStart == newEnd) {
                path.reset();
            } else {
                // A start at or after the end means the window wraps. Moving start below zero lets
                // the first segment run from 0 to end, and the tail piece is added later from
                // start plus length up to length.
                if (newStart >= newEnd) {
                    newStart -= length;
                }
                trimmedPath.reset();
                pathMeasure.getSegment(newStart, newEnd, trimmedPath, true);
                // An end past the length takes the first segment only up to the length, and the
                // overflow is added from 0 to end % length.
                if (newEnd > length) {
                    extraPath.reset();
                    pathMeasure.getSegment(0.0f, newEnd % length, extraPath, true);
                    trimmedPath.addPath(extraPath);
                } else if (newStart < 0.0f) {
                    extraPath.reset();
                    pathMeasure.getSegment(newStart + length, length, extraPath, true);
                    trimmedPath.addPath(extraPath);
                }
                path.set(trimmedPath);
            }
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        L.endSection("applyTrimPathIfNeeded");
    }

    /**
     * A null argument is ignored. Runtime exceptions from close are rethrown, while checked
     * exceptions are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The origin and the unit point (h, h) are mapped, and their distance is returned. For a
     * matrix that scales by 2, the points become (0, 0) and (1.414, 1.414), giving hypot 2.
     */
    public static float getScale(Matrix matrix) {
        float[] fArr = (float[]) matrixPoints.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = HALF_SQRT2;
        fArr[2] = f;
        fArr[3] = f;
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    public static void saveLayerCompat(Canvas canvas, RectF rectF, Paint paint, int i) {
        L.beginSection("Utils#saveLayer");
        // Below API 23 the overload that takes save flags is used, and from API 23 the
        // two-argument one, so the flags only reach older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            canvas.saveLayer(rectF, paint, i);
        } else {
            canvas.saveLayer(rectF, paint);
        }
        L.endSection("Utils#saveLayer");
    }

    public static void saveLayer(Canvas canvas, RectF rectF, Paint paint) {
        // The fixed flags value 31 is passed, and it only matters below API 23.
        saveLayerCompat(canvas, rectF, paint, 31);
    }
}
