/*
 * Passes the component, root view and observed-field count straight to ViewDataBinding, for
 * subclasses that keep no view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
   public BaseLayoutBinding(Object component, View view, int localFieldCount) {
      super(component, view, localFieldCount);
   }
}
