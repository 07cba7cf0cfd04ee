/*
 * Binds the detail layout by running mapBindings with a 42-id table over the root, then casting
 * chosen slots into DetailBinding's 29 view fields. Slot 0 is the root ConstraintLayout; every
 * other slot comes from the table. Construction tags the binding on its root and sets one pending
 * bit before asking for a rebind. With no variables or observed fields, executeBindings only
 * resets mDirtyFlags to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filesharing.R;

public final class DetailPageBinding extends DetailBinding {

  /**
   * viewIds maps each layout id to its slot; it is built once in the static block and shared by
   * every instance.
   */
  @NonNull
  public static final SparseIntArray viewIds;

  static {
    final SparseIntArray sparse = new SparseIntArray();
    // Slots 1 to 42 must stay unique and below 43, the count passed to mapBindings.
    sparse.put(R.id.appBarLayout, 1);
    sparse.put(R.id.imageView, 2);
    sparse.put(R.id.guide_tv, 3);
    sparse.put(R.id.firstCardView, 4);
    sparse.put(R.id.firstCardIcon, 5);
    sparse.put(R.id.first_Card_tv, 6);
    sparse.put(R.id.firstCardBackground, 7);
    sparse.put(R.id.firstCardBottom, 8);
    sparse.put(R.id.firstCardTitle, 9);
    sparse.put(R.id.firstCardProgressBar, 10);
    sparse.put(R.id.start1, 11);
    sparse.put(R.id.top1, 12);
    sparse.put(R.id.constraintFour1, 13);
    sparse.put(R.id.constraintOne1, 14);
    sparse.put(R.id.constraintTwo1, 15);
    sparse.put(R.id.constraintFive1, 16);
    sparse.put(R.id.bottomStartCard, 17);
    sparse.put(R.id.constraintTree1, 18);
    sparse.put(R.id.imageThree, 19);
    sparse.put(R.id.constraintSix1, 20);
    sparse.put(R.id.secondCardView, 21);
    sparse.put(R.id.secondCardImageView, 22);
    sparse.put(R.id.textViewSecond, 23);
    sparse.put(R.id.secondCardBackground, 24);
    sparse.put(R.id.secondCardBottom, 25);
    sparse.put(R.id.secondCardTitle, 26);
    sparse.put(R.id.secondCardProgressBar, 27);
    sparse.put(R.id.thirdCardView, 28);
    sparse.put(R.id.topThreeCardImage, 29);
    sparse.put(R.id.third_Card_tv, 30);
    sparse.put(R.id.thirdCardBackground, 31);
    sparse.put(R.id.thirdCardBottom, 32);
    sparse.put(R.id.thirdCardTitle, 33);
    sparse.put(R.id.thirdCardProgressBar, 34);
    sparse.put(R.id.fourthCardView, 35);
    sparse.put(R.id.fourthCardImageView, 36);
    sparse.put(R.id.fourTextBackground, 37);
    sparse.put(R.id.fourthCardTitle, 38);
    sparse.put(R.id.fourthCardIcon, 39);
    sparse.put(R.id.fourthCardBottom, 40);
    sparse.put(R.id.fourthCardProgressBar, 41);
    sparse.put(R.id.end, 42);

    viewIds = sparse;
  }

  /**
   * The -1 from this initializer holds only until the constructor body runs: field initializers
   * run right after super() returns, and the body then sets 1.
   */
  public long mDirtyFlags = -1L;

  public DetailPageBinding(@NonNull View root) {
    // mapBindings walks the view tree under root and returns 43 entries. An id missing from the
    // inflated layout leaves its slot null, and the cast in the private constructor passes that
    // null on.
    this(root, mapBindings(null, root, 43, null, viewIds));
  }

  private DetailPageBinding(@NonNull View root, @NonNull Object[] bindings) {
    // Arguments go to DetailBinding by position, so each slot index must match the parameter it
    // lands in; slot 0 goes to rootLayout.
    super(root, (CardView)bindings[34], (AppCompatImageView)bindings[39], (ProgressBar)bindings[40], (TextView)bindings[38], (CardView)bindings[20], (AppCompatImageView)bindings[25], (ProgressBar)bindings[26], (TextView)bindings[24], (ImageView)bindings[2], (CardView)bindings[27], (AppCompatImageView)bindings[32], (ProgressBar)bindings[33], (TextView)bindings[31], (CardView)bindings[4], (AppCompatImageView)bindings[11], (ProgressBar)bindings[12], (TextView)bindings[10], (ConstraintLayout)bindings[0], (AppCompatButton)bindings[42], (TextView)bindings[37], (TextView)bindings[23], (TextView)bindings[30], (TextView)bindings[9], (TextView)bindings[41], (TextView)bindings[16], (CardView)bindings[13], (AppCompatImageView)bindings[18], (ProgressBar)bindings[19], (TextView)bindings[17]);

    // The root's tag is cleared after the views are found, and setRootTag then stores this binding
    // on the root.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // requestRebind runs only after the dirty flag is set to one pending bit.
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so only the flag is cleared; hasPendingBindings stays false from
    // here until invalidateAll.
    synchronized (this) {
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
    // Sets the same single bit as construction, then asks for another binding pass.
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
