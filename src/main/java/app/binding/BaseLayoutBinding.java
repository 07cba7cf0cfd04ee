package app.binding;

import android.view.View;

import X.e_2;

/**
 * Base binding that exposes no views of its own.
 */
public abstract class BaseLayoutBinding extends e_2 {
   public BaseLayoutBinding(Object component, View view, int localFieldCount) {
      super(component, view, localFieldCount);
   }
}
