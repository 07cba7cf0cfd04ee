/*
 * Base binding holding an icon, a root container, an image, a progress bar and two texts, filled
 * once in the constructor from the subclass's chosen slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final ImageView icon;
   public final ImageView image;
   public final ProgressBar progress;
   public final TextView subtitle;
   public final TextView title;

   /**
    * Parameters go straight into the same-named fields without null checks, so a view missing from
    * the layout stays null in its field.
    */
   public ProgressItemBinding(View view, ImageView icon, ConstraintLayout container, ImageView image, ProgressBar progress, TextView title, TextView subtitle) {
      super((Object)null, view, 0);
      this.icon = icon;
      this.container = container;
      this.image = image;
      this.progress = progress;
      this.title = title;
      this.subtitle = subtitle;
   }
}
