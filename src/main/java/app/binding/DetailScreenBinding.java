package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivitySettingBinding;

/**
 * Concrete binding for the detail screen; of its 35 mapped views, only seven reach the base.
 */
public final class DetailScreenBinding extends ActivitySettingBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      ids.put(2131296340, 1);
      sIncludedViews.put(2131296375, 2);
      sIncludedViews.put(2131296856, 3);
      sIncludedViews.put(2131296727, 4);
      sIncludedViews.put(2131296722, 5);
      sIncludedViews.put(2131296858, 6);
      sIncludedViews.put(2131296435, 7);
      sIncludedViews.put(2131296598, 8);
      sIncludedViews.put(2131296578, 9);
      sIncludedViews.put(2131296537, 10);
      sIncludedViews.put(2131296905, 11);
      sIncludedViews.put(2131296888, 12);
      sIncludedViews.put(2131296451, 13);
      sIncludedViews.put(2131296579, 14);
      sIncludedViews.put(2131296540, 15);
      sIncludedViews.put(2131296895, 16);
      sIncludedViews.put(2131296896, 17);
      sIncludedViews.put(2131296452, 18);
      sIncludedViews.put(2131296577, 19);
      sIncludedViews.put(2131296539, 20);
      sIncludedViews.put(2131296893, 21);
      sIncludedViews.put(2131296894, 22);
      sIncludedViews.put(2131296453, 23);
      sIncludedViews.put(2131296576, 24);
      sIncludedViews.put(2131296538, 25);
      sIncludedViews.put(2131296891, 26);
      sIncludedViews.put(2131296892, 27);
      sIncludedViews.put(2131296454, 28);
      sIncludedViews.put(2131296580, 29);
      sIncludedViews.put(2131296541, 30);
      sIncludedViews.put(2131296897, 31);
      sIncludedViews.put(2131296898, 32);
      sIncludedViews.put(2131296455, 33);
      sIncludedViews.put(2131296583, 34);
      sIncludedViews.put(2131296743, 35);
   }

   public DetailScreenBinding(View view) {
      // Size 36 covers slots 0 to 35; adding a view to the table beyond slot 35 means raising this
      // size.
      this(view, mapBindings(null, view, 36, null, sIncludedViews));
   }

   private DetailScreenBinding(View view, Object[] bindings) {
      // The three ConstraintLayouts come from slots 24, 19 and 14, in that order; the root is slot
      // 0, and the texts are slots 12 and 32.
      super(view, (ImageView)bindings[2], (ConstraintLayout)bindings[24], (ConstraintLayout)bindings[19], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[0], (TextView)bindings[12], (TextView)bindings[32]);
      this.root.setTag((Object)null);
      // Runs after the root tag is cleared.
      this.setRootTag(view);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // The single dirty bit set just above makes sure this first pass runs.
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
