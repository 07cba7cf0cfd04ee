/*
 * Holds the views of a detail screen: five cards that each have an icon, a progress bar and a
 * title, plus an image, a root ConstraintLayout, an action button and six labels. A concrete
 * subclass resolves these views from a slot array and passes them through the single constructor.
 * The constructor stores each view in a final field. ViewDataBinding is created with a null
 * binding component and no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

  public final CardView cardOne;

  public final AppCompatImageView iconOne;

  public final ProgressBar progressOne;

  public final TextView titleOne;

  public final CardView cardTwo;

  public final AppCompatImageView iconTwo;

  public final ProgressBar progressTwo;

  public final TextView titleTwo;

  public final ImageView imageThree;

  public final CardView cardThree;

  public final AppCompatImageView iconThree;

  public final ProgressBar progressThree;

  public final TextView titleThree;

  public final CardView cardFour;

  public final AppCompatImageView iconFour;

  public final ProgressBar progressFour;

  public final TextView titleFour;

  /**
   * rootLayout receives the layout root, which the subclass takes from slot 0 and whose tag it
   * clears.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatButton actionButton;

  public final TextView labelA;

  public final TextView labelB;

  public final TextView labelC;

  public final TextView labelD;

  public final TextView labelE;

  public final TextView labelF;

  public final CardView cardFive;

  public final AppCompatImageView iconFive;

  public final ProgressBar progressFive;

  public final TextView titleFive;

  /**
   * Views arrive by position, and many parameters share a type, so the compiler cannot catch a
   * swapped pair. For instance, titleOne and labelA are both TextView, and changing their order
   * here without changing DetailPageBinding's call would bind each to the other's view.
   */
  public DetailBinding(@NonNull View root, @NonNull CardView cardOne, @NonNull AppCompatImageView iconOne, @NonNull ProgressBar progressOne, @NonNull TextView titleOne, @NonNull CardView cardTwo, @NonNull AppCompatImageView iconTwo, @NonNull ProgressBar progressTwo, @NonNull TextView titleTwo, @NonNull ImageView imageThree, @NonNull CardView cardThree, @NonNull AppCompatImageView iconThree, @NonNull ProgressBar progressThree, @NonNull TextView titleThree, @NonNull CardView cardFour, @NonNull AppCompatImageView iconFour, @NonNull ProgressBar progressFour, @NonNull TextView titleFour, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton actionButton, @NonNull TextView labelA, @NonNull TextView labelB, @NonNull TextView labelC, @NonNull TextView labelD, @NonNull TextView labelE, @NonNull TextView labelF, @NonNull CardView cardFive, @NonNull AppCompatImageView iconFive, @NonNull ProgressBar progressFive, @NonNull TextView titleFive) {
    // ViewDataBinding is always given null and 0 here, as in every other binding in this package.
    super(null, root, 0);
    // Fields are assigned after super returns and never reassigned, so callers can read them as
    // soon as construction ends.
    this.cardOne = cardOne;
    this.iconOne = iconOne;
    this.progressOne = progressOne;
    this.titleOne = titleOne;
    this.cardTwo = cardTwo;
    this.iconTwo = iconTwo;
    this.progressTwo = progressTwo;
    this.titleTwo = titleTwo;
    this.imageThree = imageThree;
    this.cardThree = cardThree;
    this.iconThree = iconThree;
    this.progressThree = progressThree;
    this.titleThree = titleThree;
    this.cardFour = cardFour;
    this.iconFour = iconFour;
    this.progressFour = progressFour;
    this.titleFour = titleFour;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
    this.cardFive = cardFive;
    this.iconFive = iconFive;
    this.progressFive = progressFive;
    this.titleFive = titleFive;
  }
}
