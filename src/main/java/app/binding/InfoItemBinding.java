package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public final class InfoItemBinding extends InfoCardBinding {

  @NonNull
  public static final SparseIntArray viewIds;

  static {
    // This table is built but no constructor here passes it to X.e_2.R.
    SparseIntArray sparse = new SparseIntArray();
    sparse.put(R.id.secondIconView, 1);
    sparse.put(R.id.constraintOne1, 2);
    sparse.put(R.id.subtitleView, 3);
    sparse.put(R.id.firstCardBottom, 4);
    sparse.put(R.id.titleOne, 5);
    sparse.put(R.id.iconSecond, 6);
    sparse.put(R.id.titleFourth, 7);
    sparse.put(R.id.constraintTree1, 8);

    viewIds = sparse;
  }

  /**
   * Starts at zero since nothing sets it before N, so O is false right after construction.
   */
  public long mDirtyFlags;

  @Override
  public final void N() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean O() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Views come in already resolved and are passed straight to InfoCardBinding; no tag is cleared
   * and T and S are not called here.
   */
  public InfoItemBinding(@NonNull View root, @NonNull CardView card, @NonNull TextView titleOne, @NonNull TextView titleTwo, @NonNull TextView titleThree, @NonNull TextView titleFour, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo) {
    super(root, card, titleOne, titleTwo, titleThree, titleFour, iconOne, iconTwo);
  }
}
