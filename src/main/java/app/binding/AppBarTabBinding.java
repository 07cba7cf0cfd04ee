/*
 * Binds a layout whose root is a ConstraintLayout holding an image, a tab strip and a ViewPager2,
 * and hands those views to TabPagerBinding. The public constructor runs mapBindings over the root
 * with the id-to-slot table. The private constructor then casts the slots, registers the binding
 * on the root and marks one pending bind. mDirtyFlags is the only state: it is 1 after
 * construction or invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.example.filesharing.R;

public final class AppBarTabBinding extends TabPagerBinding {

  @NonNull
  public static final SparseIntArray viewIds;

  static {
    final SparseIntArray sparse = new SparseIntArray();
    // Slots 1 to 5 must stay below the count 6 passed to mapBindings; slot 0 is the root.
    sparse.put(R.id.appBarLayout, 1);
    sparse.put(R.id.imageView, 2);
    sparse.put(R.id.guide_tv, 3);
    sparse.put(R.id.tabLayout, 4);
    sparse.put(R.id.pager, 5);

    viewIds = sparse;
  }

  public long mDirtyFlags = -1L;

  public AppBarTabBinding(@NonNull View root) {
    // mapBindings returns an array of 6 entries, with the root in slot 0 and the views in the
    // table's slots; an id absent from the inflated layout leaves its slot null.
    this(root, mapBindings(null, root, 6, null, viewIds));
  }

  private AppBarTabBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(root, (ImageView)bindings[2], (ConstraintLayout)bindings[0], (TabLayout)bindings[4], (ViewPager2)bindings[5]);

    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so the library can find the binding from
    // that view later.
    this.setRootTag(root);
    synchronized (this) {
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
    // invalidateAll sets the same single bit as construction and asks for another pass, so
    // hasPendingBindings is true again until executeBindings runs.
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
