/*
 * Float-valued property whose data list becomes a FloatKeyframeAnimation; ValueHolder receives
 * both constructor arguments unchanged.
 */
package app.wifi;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

public final class SingleValueFactory extends ValueHolder {
    @Override
    public final BaseKeyframeAnimation createValue() {
        // data must be a List, or this cast throws ClassCastException.
        return new FloatKeyframeAnimation((List) this.data);
    }

    public SingleValueFactory(int i, Object obj) {
        super(i, obj);
    }
}
