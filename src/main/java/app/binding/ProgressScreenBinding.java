package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete binding for the progress-card layout; several slots in the table are filled but not
 * exposed.
 */
public final class ProgressScreenBinding extends ProgressItemBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      ids.put(2131296340, 1);
      sIncludedViews.put(2131296375, 2);
      sIncludedViews.put(2131296856, 3);
      sIncludedViews.put(2131296526, 4);
      sIncludedViews.put(2131296347, 5);
      sIncludedViews.put(2131296728, 6);
      sIncludedViews.put(2131296729, 7);
      sIncludedViews.put(2131296733, 8);
      sIncludedViews.put(2131296930, 9);
      sIncludedViews.put(2131296931, 10);
      sIncludedViews.put(2131296572, 11);
      sIncludedViews.put(2131296932, 12);
   }

   public ProgressScreenBinding(View view) {
      // Size 13 leaves room for slot 12, the subtitle.
      this(view, mapBindings(null, view, 13, null, sIncludedViews));
   }

   private ProgressScreenBinding(View view, Object[] bindings) {
      // Uses slots 2, 0, 6, 7, 10 and 12; these must stay in step with the table.
      super(view, (ImageView)bindings[2], (ConstraintLayout)bindings[0], (ImageView)bindings[6], (ProgressBar)bindings[7], (TextView)bindings[10], (TextView)bindings[12]);
      this.container.setTag((Object)null);
      // Runs after the container tag is cleared.
      this.setRootTag(view);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // The dirty bit is set first so this pass has work to see.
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
