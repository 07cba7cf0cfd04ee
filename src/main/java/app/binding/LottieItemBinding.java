/*
 * Binds a ConstraintLayout-rooted layout to ActivityMainBinding from another package, collecting
 * 27 slots with mapBindings and passing eight of them to the superclass constructor. The static
 * table gives each layout id its slot; the public constructor runs the lookup. The private
 * constructor casts the slots, tags the root and requests the first rebind. mDirtyFlags records
 * whether a bind is pending and is changed under this object's lock in the constructor,
 * executeBindings and invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filesharing.R;

import bindings.ActivityMainBinding;

public final class LottieItemBinding extends ActivityMainBinding {

  @NonNull
  public static final SparseIntArray viewIds;

  static {
    final SparseIntArray sparse = new SparseIntArray();
    // Twenty-six ids take slots 1 to 26; mapBindings gets 27 so slot 0 can hold the root.
    sparse.put(R.id.appBarLayout, 1);
    sparse.put(R.id.guide_tv, 2);
    sparse.put(R.id.start, 3);
    sparse.put(R.id.bottom, 4);
    sparse.put(R.id.guideline7, 5);
    sparse.put(R.id.guideline8, 6);
    sparse.put(R.id.startCard, 7);
    sparse.put(R.id.lottieView, 8);
    sparse.put(R.id.versionView, 9);
    sparse.put(R.id.endCard, 10);
    sparse.put(R.id.versionTextView, 11);
    sparse.put(R.id.backgroundCard, 12);
    sparse.put(R.id.end, 13);
    sparse.put(R.id.bottomEndCard, 14);
    sparse.put(R.id.titleLayout, 15);
    sparse.put(R.id.secondGradientCard, 16);
    sparse.put(R.id.textView, 17);
    sparse.put(R.id.topStartCard, 18);
    sparse.put(R.id.titleTextView, 19);
    sparse.put(R.id.twoBackgroundCard, 20);
    sparse.put(R.id.webImageTwo, 21);
    sparse.put(R.id.topEndCard, 22);
    sparse.put(R.id.last, 23);
    sparse.put(R.id.threeBackgroundCard, 24);
    sparse.put(R.id.webImageTree, 25);
    sparse.put(R.id.lastTextView, 26);

    viewIds = sparse;
  }

  /**
   * Field initializers run after super() returns, so this -1 is replaced by 1 in the constructor
   * body before any rebind is requested.
   */
  public long mDirtyFlags = -1L;

  public LottieItemBinding(@NonNull View root) {
    // Java requires this(...) to come first, so the slot array is built inline as the argument.
    this(root, mapBindings(null, root, 27, null, viewIds));
  }

  private LottieItemBinding(@NonNull View root, @NonNull Object[] bindings) {
    // Argument order follows ActivityMainBinding's constructor: root at 0, then slots 25, 23,
    // 17, 15, 6, 13 and 5.
    super(root, (ConstraintLayout)bindings[0], (LinearLayout)bindings[25], (LinearLayout)bindings[23], (CardView)bindings[17], (LinearLayout)bindings[15], (CardView)bindings[6], (LinearLayout)bindings[13], (ImageView)bindings[5]);

    ((ConstraintLayout)bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view after that view's tag is cleared.
    this.setRootTag(root);
    synchronized (this) {
      // One pending bit so hasPendingBindings reports work until executeBindings clears it.
      this.mDirtyFlags = 1L;
    }
    // requestRebind asks the library to run executeBindings later, which clears the bit set just
    // above.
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
    // Sets the pending bit again, so hasPendingBindings is true until the scheduled
    // executeBindings resets it.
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
