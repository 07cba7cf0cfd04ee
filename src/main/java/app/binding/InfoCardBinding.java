/*
 * Holds a CardView with four title texts and two icons as final fields, set once by the
 * constructor for a subclass that resolves the views. ViewDataBinding receives a null component
 * and a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {

  public final CardView card;

  public final TextView titleOne;

  public final TextView titleTwo;

  public final TextView titleThree;

  public final TextView titleFour;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public static final int noId = 0;

  public InfoCardBinding(@NonNull View root, @NonNull CardView card, @NonNull TextView titleOne, @NonNull TextView titleTwo, @NonNull TextView titleThree, @NonNull TextView titleFour, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo) {
    // With a local field count of 0 there are no observable fields to watch, so subclass
    // onFieldChange calls have nothing to handle.
    super(null, root, 0);
    this.card = card;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
  }
}
