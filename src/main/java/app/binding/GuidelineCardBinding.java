/*
 * Binds a layout with a ConstraintLayout root and passes slots 6 and 7 from mapBindings to
 * TwoCardBinding as its first and second card. The root is found at slot 0 but is not kept in a
 * field; it is cast only to clear its tag. mDirtyFlags is 1 after construction or invalidateAll
 * and 0 after executeBindings, changed each time under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import com.example.filesharing.R;

public final class GuidelineCardBinding extends TwoCardBinding {

  @NonNull
  public static final SparseIntArray viewIds;

  static {
    final SparseIntArray sparse = new SparseIntArray();
    // Nine ids take slots 1 to 9, so mapBindings needs a count of 10.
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
    // The count 10 sizes the array so that index 9 is the last slot mapBindings can fill from the
    // table.
    this(root, mapBindings(null, root, 10, null, viewIds));
  }

  private GuidelineCardBinding(@NonNull View root, @NonNull Object[] bindings) {
    // Both casts expect MaterialCardView, so the views at slots 6 and 7 of the inflated layout
    // must be of that type.
    super(root, (MaterialCardView)bindings[6], (MaterialCardView)bindings[7]);

    ((ConstraintLayout)bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view, so it can be found from that view later.
    this.setRootTag(root);
    synchronized (this) {
      // One pending bit so hasPendingBindings is true until executeBindings runs.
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
    // Marks one pending bind again; requestRebind then schedules executeBindings to clear it.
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
