/*
 * Holds the three points of one cubic curve segment: a vertex and two control points. The
 * no-argument constructor creates three new points at the origin. The other constructor keeps the
 * given PointF objects themselves, so later changes to them show in the segment.
 */
package app.graphics;

import android.graphics.PointF;

public final class CubicSegment {
    public final PointF vertex;
    public final PointF controlPoint1;
    public final PointF controlPoint2;

    public CubicSegment() {
        this.vertex = new PointF();
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
    }

    public CubicSegment(PointF vertex, PointF controlPoint1, PointF controlPoint2) {
        this.vertex = vertex;
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public final String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", 
            Float.valueOf(controlPoint2.x),
            Float.valueOf(controlPoint2.y), 
            Float.valueOf(vertex.x), 
            Float.valueOf(vertex.y), 
            Float.valueOf(controlPoint1.x), 
            Float.valueOf(controlPoint1.y));
    }
}
