/*
 * Fills TwoTextBinding's two text fields from a four-slot array collected from a small item
 * layout. The root at slot 0 is cast to ConstraintLayout only to clear its tag. The dirty flag is
 * set at construction and cleared by executeBindings, which binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filesharing.R;

public final class TitleItemBinding extends TwoTextBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      ids.put(R.id.albumCard, 1);
      sIncludedViews.put(R.id.title, 2);
      sIncludedViews.put(R.id.countText, 3);
   }

   public TitleItemBinding(View view) {
      this(view, mapBindings(null, view, 4, null, sIncludedViews));
   }

   private TitleItemBinding(View view, Object[] bindings) {
      // firstText gets slot 2 (title) and secondText gets slot 3 (countText). Slot 1, albumCard,
      // is mapped but not stored anywhere.
      super(view, (TextView)bindings[2], (TextView)bindings[3]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Checked under the lock so the value read is the last one written by invalidateAll or
         // executeBindings.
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
