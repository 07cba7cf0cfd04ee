package app.wifi;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

import java.util.List;

/**
 * kind2 picks the value built from data, and data must be a List. Kinds 0, 2 and default build
 * the colour, integer and text animations; kinds 1, 3, 4 the gradient-colour, point and scale
 * animations. Kind 5 builds the shape animation.
 */
public final class ValueFactory extends ValueHolder {
    public final int kind2;

    @Override
    public final BaseKeyframeAnimation createValue() {
        switch (kind2) {
            case 0: {
                return new ColorKeyframeAnimation((List) this.data);
            }
            case 1: {
                return new GradientColorKeyframeAnimation((List) this.data);
            }
            case 2: {
                return new IntegerKeyframeAnimation((List) this.data);
            }
            case 3: {
                return new PointKeyframeAnimation((List) this.data);
            }
            case 4: {
                return new ScaleKeyframeAnimation((List) this.data);
            }
            case 5: {
                return new ShapeKeyframeAnimation((List) this.data);
            }
            default: {
                return new TextKeyframeAnimation((List) this.data);
            }
        }
    }

    public ValueFactory(List list, int i) {
        super(0, list);
        this.kind2 = i;
    }
}
