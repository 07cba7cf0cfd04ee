/*
 * Binds a CardView-rooted layout holding a rating bar and two linear layouts. Slots 5, 4 and 3
 * from mapBindings go to RatingItemBinding as the left layout, right layout and rating bar. The
 * static table, the public constructor's lookup and the private constructor's casts share one slot
 * numbering, so a change to one must be matched in the others.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.example.filesharing.R;

public final class RatingCardBinding extends RatingItemBinding {

  @NonNull
  public static final SparseIntArray viewIds;

  static {
    final SparseIntArray sparse = new SparseIntArray();
    // Slot numbers must stay unique and below 6, the count passed to mapBindings in the
    // constructor.
    sparse.put(R.id.layoutRating, 1);
    sparse.put(R.id.ratingDescriptionY, 2);
    sparse.put(R.id.ratingBarWidget, 3);
    sparse.put(R.id.layoutDescriptionX, 4);
    sparse.put(R.id.layoutDescriptionY, 5);

    viewIds = sparse;
  }

  /**
   * This field has no initializer, so it is 0 while super runs; the constructor body then sets -1
   * and, under the lock, 1.
   */
  public long mDirtyFlags;

  public RatingCardBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 6, null, viewIds));
  }

  private RatingCardBinding(@NonNull View root, @NonNull Object[] bindings) {
    // Slot 5 becomes leftLayout and slot 4 rightLayout, so the layoutDescriptionY and
    // layoutDescriptionX entries land in that order.
    super(root, (LinearLayout)bindings[5], (LinearLayout)bindings[4], (RatingBar)bindings[3]);
    this.mDirtyFlags = -1L;

    ((CardView)bindings[0]).setTag(null);
    // setRootTag stores this binding on the CardView root, whose tag was cleared just before.
    this.setRootTag(root);
    synchronized (this) {
      // A single pending bit stays until executeBindings clears it to zero.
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
    // Sets one pending bit; requestRebind then schedules executeBindings, which clears it.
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
