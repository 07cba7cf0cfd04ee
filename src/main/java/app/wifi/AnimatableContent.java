/*
 * Groups the nine animatable values of one Lottie content item, from a path value to three dash
 * values, and hands them to Lottie through the ContentModel contract. All fields are final and set
 * once by the constructor. toContent returns null for every drawable, composition and layer it is
 * given.
 */
package app.wifi;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimatableContent implements ContentModel {
    /**
     * Filled from the constructor's fontModel argument.
     */
    public final AnimatablePathValue layer;
    public final ValueFactory opacity;
    public final AnimatableValue position;
    public final ValueFactory rotation;
    public final SingleValueFactory scale;
    public final SingleValueFactory strokeWidth;

    @Override
    public final Content toContent(LottieDrawable sharedCompositionLayer, LottieComposition composition, BaseLayer layerModel) {
        return null;
    }

    /**
     * Parameter order differs from field order: opacity comes fifth, after scale, and the three
     * dash values come last.
     */
    public AnimatableContent(AnimatablePathValue fontModel, AnimatableValue position, ValueFactory rotation, SingleValueFactory scale, ValueFactory opacity, SingleValueFactory strokeWidth, SingleValueFactory dashOffset, SingleValueFactory dashWidth, SingleValueFactory gap) {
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
