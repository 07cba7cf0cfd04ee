package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two layouts and rating bar that the concrete binding takes from its slot array;
 * ViewDataBinding is built with null, root and 0.
 */
public abstract class RatingItemBinding extends ViewDataBinding {

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RatingBar ratingBar;

  /**
   * Named constant zero, unused in this file.
   */
  public static final int noId = 0;

  public RatingItemBinding(@NonNull View root, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull RatingBar ratingBar) {
    super(null, root, 0);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.ratingBar = ratingBar;
  }
}
