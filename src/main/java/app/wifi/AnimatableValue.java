/*
 * Contract for a Lottie property that can build its keyframe animation.
 */
package app.wifi;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface AnimatableValue {

    BaseKeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
