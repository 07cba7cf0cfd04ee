/*
 * Builds the button card binding for a CardView-rooted layout. The public constructor collects
 * views with mapBindings and the seven-entry id table, and the private one casts slots into
 * ButtonCardBinding's fields. After construction the binding is tagged onto its root and one
 * pending bind is requested. executeBindings only clears the dirty flag, since there are no
 * variables or observed fields to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.example.filesharing.R;

public final class ButtonItemBinding extends ButtonCardBinding {

  @NonNull
  public static final SparseIntArray viewIds;

  static {
    final SparseIntArray sparse = new SparseIntArray();
    // Seven ids in slots 1 to 7, so mapBindings gets a count of 8.
    sparse.put(R.id.secondIconView, 1);
    sparse.put(R.id.first_Card_tv, 2);
    sparse.put(R.id.subtitleView, 3);
    sparse.put(R.id.actionButton, 4);
    sparse.put(R.id.fourCard, 5);
    sparse.put(R.id.cardButton, 6);
    sparse.put(R.id.second, 7);

    viewIds = sparse;
  }

  public long mDirtyFlags = -1L;

  public ButtonItemBinding(@NonNull View root) {
    // Java requires this(...) to come first, so the 8-slot array is built inline as the argument
    // and handed straight to the private constructor.
    this(root, mapBindings(null, root, 8, null, viewIds));
  }

  private ButtonItemBinding(@NonNull View root, @NonNull Object[] bindings) {
    // cardView is slot 0, the root; iconView is slot 5, progressView 7, secondIconView 1,
    // titleView 2, actionButton 4 and subtitleView 3.
    super(root, (CardView)bindings[0], (AppCompatImageView)bindings[5], (ProgressBar)bindings[7], (AppCompatImageView)bindings[1], (TextView)bindings[2], (AppCompatButton)bindings[4], (TextView)bindings[3]);

    // Clears the tag on the card root after mapBindings has read the layout; setRootTag then links
    // this binding to that root.
    this.cardView.setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // requestRebind asks the library to schedule executeBindings, which resets the bit set just
    // above to 0.
    this.requestRebind();
  }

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
}
