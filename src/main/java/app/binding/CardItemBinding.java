package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding extends PassThroughBaseBinding {

  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each layout id maps to the slot its view takes in the array from X.e_2.R, so slot numbers
    // here must stay unique and below the count passed to R.
    sViewsWithIds.put(R.id.cardBackground, 1);
    sViewsWithIds.put(R.id.cardView, 2);
    sViewsWithIds.put(R.id.cardTitle, 3);
    sViewsWithIds.put(R.id.cardImageView, 4);
    sViewsWithIds.put(R.id.guidelineEndCard, 5);
    sViewsWithIds.put(R.id.cardShadow, 6);
  }

  public long mDirtyFlags;

  public CardItemBinding(@NonNull View root) {
    // The 7 must exceed the highest slot in sViewsWithIds (6); slot 0 holds the root view.
    this(root, X.e_2.R(root, 7, sViewsWithIds));
  }

  private CardItemBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    // -1 sets every dirty bit until the constructor narrows it to a single pending flag.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.T(root);
    synchronized (this) {
      // Starts with one pending bit so O reports work before the first N call.
      this.mDirtyFlags = 1L;
    }
    this.S();
  }

  @Override
  public final void N() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean O() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
}
