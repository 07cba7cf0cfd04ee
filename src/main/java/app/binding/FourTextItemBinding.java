/*
 * Base binding for a card item with a badge image and four text labels. A subclass chooses which
 * layout views fill each label by the order of the arguments it passes.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextItemBinding extends ViewDataBinding {
   public static final int sDefaultFlag = 0;
   public final AppCompatImageView badge;
   public final CardView card;
   public final TextView fourthLabel;
   public final TextView secondLabel;
   public final TextView thirdLabel;
   public final TextView firstLabel;

   /**
    * Argument order differs from field order: badge comes before card, then the labels from first
    * to fourth.
    */
   public FourTextItemBinding(View view, AppCompatImageView badge, CardView card, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
      super((Object)null, view, 0);
      this.badge = badge;
      this.card = card;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
   }
}
