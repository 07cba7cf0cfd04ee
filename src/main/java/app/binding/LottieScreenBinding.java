/*
 * Binds a layout whose views are located only so the root tag can be cleared; no view references
 * are kept. mapBindings fills four slots, but only slot 0, the root ConstraintLayout, is used. The
 * dirty flag is set at construction and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filesharing.R;

public final class LottieScreenBinding extends BaseLayoutBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      ids.put(R.id.appIcon, 1);
      sIncludedViews.put(R.id.appNameText, 2);
      sIncludedViews.put(R.id.taglineText, 3);
   }

   public LottieScreenBinding(View view) {
      this(view, mapBindings(null, view, 4, null, sIncludedViews));
   }

   private LottieScreenBinding(View view, Object[] bindings) {
      // Built directly on BaseLayoutBinding with no component and zero observed fields. Slot 0 is
      // then cast to ConstraintLayout only to clear its tag.
      super((Object)null, view, 0);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      // Set before requestRebind so that hasPendingBindings reports true until the first pass
      // runs.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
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

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
