package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class GuidelineCardBinding extends TwoCardBinding {

  @NonNull
  public static final SparseIntArray viewIds;

  static {
    final SparseIntArray sparse = new SparseIntArray();
    // Nine ids take slots 1 to 9, so R needs a count of 10.
    sparse.put(R.id.startSection, 1);
    sparse.put(R.id.titleCard, 2);
    sparse.put(R.id.guideline14, 3);
    sparse.put(R.id.guideline13, 4);
    sparse.put(R.id.secondSection, 5);
    sparse.put(R.id.gradientCard, 6);
    sparse.put(R.id.webImageOne, 7);
    sparse.put(R.id.cardShadow, 8);
    sparse.put(R.id.backgroundImage, 9);

    viewIds = sparse;
  }

  public long mDirtyFlags = -1L;

  public GuidelineCardBinding(@NonNull View root) {
    this(root, X.e_2.R(root, 10, viewIds));
  }

  private GuidelineCardBinding(@NonNull View root, @NonNull Object[] bindings) {
    // firstCard comes from slot 6 (gradientCard) and secondCard from slot 7 (webImageOne), not
    // from titleCard or secondSection.
    super(root, (MaterialCardView)bindings[6], (MaterialCardView)bindings[7]);

    ((ConstraintLayout)bindings[0]).setTag(null);
    this.T(root);
    synchronized (this) {
      // One pending bit so O is true until N runs.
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
