package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filesharing.R;

public final class CardItemBinding extends PassThroughBaseBinding {

  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each layout id maps to the slot its view takes in the array from mapBindings, so slot numbers
    // here must stay unique and below the count passed to mapBindings.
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
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private CardItemBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, 0);
    // -1 sets every dirty bit until the constructor narrows it to a single pending flag.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // Starts with one pending bit so hasPendingBindings reports work before the first
      // executeBindings call.
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound.
    return false;
  }
}
