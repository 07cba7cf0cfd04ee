/*
 * Mutable stroke settings. hashCode mixes name, label, width, cap, join, dashOffset and dashCount,
 * using 31 as the multiplier. miterLimit, dashPhase, opacity and dashed stay out of the hash.
 */
package app.graphics;

public final class StrokeStyle {
    public String name;
    public String label;
    public float width;
    public int cap;
    public int join;
    public float dashOffset;
    public float miterLimit;
    public int dashCount;
    public int dashPhase;
    public float opacity;
    public boolean dashed;

    @Override
    public final int hashCode() {
        String name;
        String label;
        float width;
        int cap;
        int join;
        float dashOffset;
        int dashCount;
        name = this.name;
        label = this.label;
        width = this.width;
        cap = this.cap;
        join = this.join;
        dashOffset = this.dashOffset;
        dashCount = this.dashCount;
        // A null name throws NullPointerException here.
        int result = name.hashCode();
        int hash = result * 31;
        hash = (int) (ImageLoader.combineHash(hash, 31, label) + width) * 31;
        hash = (cap + hash) * 31 + join;
        // The raw bits are sign-extended to long and their halves are XORed, so a negative
        // offset's bits come out inverted.
        long hashCode = (long) Float.floatToRawIntBits(dashOffset);
        return (hash * 31 + (int) (hashCode ^ (hashCode >>> 32))) * 31 + dashCount;
    }
}
