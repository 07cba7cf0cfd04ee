/*
 * Base class for card-style item bindings. It holds the card root, a badge image, a main image and
 * two text views, each assigned once from the subclass's slot array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardTextItemBinding extends ViewDataBinding {
   public static final int sDefaultFlag = 0;
   public final AppCompatImageView badge;
   public final CardView card;
   public final ImageView image;
   public final TextView subtitle;
   public final TextView title;

   public CardTextItemBinding(View view, CardView card, AppCompatImageView badge, ImageView image, TextView title, TextView subtitle) {
      // Null component and zero observed fields, because the subclasses here only hold views.
      super((Object)null, view, 0);
      this.card = card;
      this.badge = badge;
      this.image = image;
      this.title = title;
      this.subtitle = subtitle;
   }
}
