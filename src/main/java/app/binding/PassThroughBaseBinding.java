package app.binding;

import android.view.View;

/**
 * Adds nothing to X.e_2 and passes all three constructor arguments through unchanged.
 */
public abstract class PassThroughBaseBinding extends X.e_2 {
    public PassThroughBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
