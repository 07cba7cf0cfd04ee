package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing to ViewDataBinding and passes all three constructor arguments through unchanged.
 */
public abstract class PassThroughBaseBinding extends ViewDataBinding {
    public PassThroughBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
