/*
 * Joins two float properties, one per axis, into a single path-position animation for Lottie.
 */
package app.wifi;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.List;

public final class SplitDimensionValue implements AnimatableValue {
    public final SingleValueFactory first;
    public final SingleValueFactory second;

    @Override
    public final BaseKeyframeAnimation createValue() {
        // Each call builds two new animations, so repeated calls share no animation objects.
        BaseKeyframeAnimation value = this.first.createValue();
        BaseKeyframeAnimation value2 = this.second.createValue();
        // These casts hold because SingleValueFactory.createValue always returns a FloatKeyframeAnimation.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) value, (FloatKeyframeAnimation) value2);
    }

    @Override
    public final List getKeyframes() {
        // Keyframes live only in the two parts, so asking the whole for them always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both parts are; one animated axis makes the whole animated.
        return this.first.isStatic() && this.second.isStatic();
    }

    /**
     * The first argument feeds the x animation and the second the y animation.
     */
    public SplitDimensionValue(SingleValueFactory singleValueFactory, SingleValueFactory singleValueFactory2) {
        this.first = singleValueFactory;
        this.second = singleValueFactory2;
    }
}
