/*
 * Holds two MaterialCardView views as final fields, set once by a subclass that finds them in its
 * layout; ViewDataBinding gets a null component and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TwoCardBinding extends ViewDataBinding {

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public static final int noId = 0;

  public TwoCardBinding(@NonNull View root, @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard) {
    super(null, root, 0);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
  }
}
