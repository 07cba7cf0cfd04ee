package app.wifi;

import java.util.List;

/**
 * Implementations may throw from getKeyframes; SplitDimensionValue always does.
 */
public interface AnimatableValue {

    z0.e_2 createValue();

    List getKeyframes();

    boolean isStatic();
}
