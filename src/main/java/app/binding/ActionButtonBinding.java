/*
 * Holds references to an icon, a root container and a button from an inflated layout, each set
 * once by a concrete binding's constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
   public final AppCompatButton button;
   public final ConstraintLayout container;
   public final ImageView icon;

   public ActionButtonBinding(View view, ImageView icon, ConstraintLayout container, AppCompatButton button) {
      // Passes no binding component and zero observed fields, because subclasses here bind no
      // observable data.
      super((Object)null, view, 0);
      this.icon = icon;
      this.container = container;
      this.button = button;
   }
}
