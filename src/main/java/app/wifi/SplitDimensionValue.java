package app.wifi;

import java.util.List;

import z0.i_2;
import z0.o_2;

/**
 * The value is built from two independent parts and offers no keyframes of its own.
 */
public final class SplitDimensionValue implements AnimatableValue {
    public final SingleValueFactory first;
    public final SingleValueFactory second;

    @Override
    public final z0.e_2 createValue() {
        z0.e_2 value = this.first.createValue();
        z0.e_2 value2 = this.second.createValue();
        // These casts hold because SingleValueFactory.createValue always returns an i_2.
        return new o_2((i_2) value, (i_2) value2);
    }

    @Override
    public final List getKeyframes() {
        // Always throws, so callers must read keyframes from first and second.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // This is static only when both parts are static.
        return this.first.isStatic() && this.second.isStatic();
    }

    public SplitDimensionValue(SingleValueFactory singleValueFactory, SingleValueFactory singleValueFactory2) {
        this.first = singleValueFactory;
        this.second = singleValueFactory2;
    }
}
