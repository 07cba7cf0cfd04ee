/*
 * Base binding that keeps two text views, each set once from a subclass's slot array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
   public static final int sDefaultFlag = 0;
   public final TextView firstText;
   public final TextView secondText;

   public TwoTextBinding(View view, TextView firstText, TextView secondText) {
      // No component and zero observed fields.
      super((Object)null, view, 0);
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
