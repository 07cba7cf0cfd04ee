package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.example.filesharing.R;

public final class InfoItemBinding extends InfoCardBinding {

  @NonNull
  public static final SparseIntArray viewIds;

  static {
    // No constructor here passes this table to mapBindings; the data binding mapper does, through
    // the public mapBindings below.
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
   * Starts at zero since nothing sets it before executeBindings, so hasPendingBindings is false
   * right after construction.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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

  /**
   * Finds the views of a video_item layout for the data binding mapper, which builds this binding
   * from outside the class and cannot call the protected ViewDataBinding.mapBindings itself.
   */
  @NonNull
  public static Object[] mapBindings(@NonNull View root, int numBindings, @NonNull SparseIntArray viewsWithIds) {
    return mapBindings(null, root, numBindings, null, viewsWithIds);
  }

  /**
   * Views come in already resolved and are passed straight to InfoCardBinding; no tag is cleared
   * and setRootTag and requestRebind are not called here.
   */
  public InfoItemBinding(@NonNull View root, @NonNull CardView card, @NonNull TextView titleOne, @NonNull TextView titleTwo, @NonNull TextView titleThree, @NonNull TextView titleFour, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo) {
    super(root, card, titleOne, titleTwo, titleThree, titleFour, iconOne, iconTwo);
  }
}
