package app.wifi;

import w0.w_2;

public final class AnimatableContent implements D0.b_2 {
    public final F0.c_2 layer;
    public final ValueFactory opacity;
    public final AnimatableValue position;
    public final ValueFactory rotation;
    public final SingleValueFactory scale;
    public final SingleValueFactory strokeWidth;

    /**
     * Builds no content and always returns null, so callers must handle null.
     */
    @Override
    public final y0.c_2 a(w_2 sharedCompositionLayer, E0.b_2 layerModel) {
        return null;
    }

    /**
     * Argument order differs from field order. rotation and opacity share one type, and the five
     * SingleValueFactory arguments share another, so swapped arguments still compile.
     */
    public AnimatableContent(F0.c_2 fontModel, AnimatableValue position, ValueFactory rotation, SingleValueFactory scale, ValueFactory opacity, SingleValueFactory strokeWidth, SingleValueFactory dashOffset, SingleValueFactory dashWidth, SingleValueFactory gap) {
        this.layer = fontModel;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.opacity = opacity;
        this.strokeWidth = strokeWidth;
        this.dashOffset = dashOffset;
        this.dashWidth = dashWidth;
        this.gap = gap;
    }

    public final SingleValueFactory dashOffset;
    public final SingleValueFactory dashWidth;
    public final SingleValueFactory gap;
}
