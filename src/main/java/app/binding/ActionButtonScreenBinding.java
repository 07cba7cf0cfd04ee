/*
 * Binds one inflated layout to the view fields of ActionButtonBinding. The public constructor has
 * mapBindings collect views into a six-slot array using the id table. The private constructor
 * casts chosen slots into the inherited fields. A single dirty flag, guarded by the instance lock,
 * records whether a rebind is still pending, and executeBindings only clears it because nothing is
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filesharing.R;

public final class ActionButtonScreenBinding extends ActionButtonBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      // Every slot number must stay below the count given to mapBindings (6). Slot 0 is not listed
      // because it holds the root.
      ids.put(R.id.appBarLayout, 1);
      sIncludedViews.put(R.id.backButton, 2);
      sIncludedViews.put(R.id.title, 3);
      sIncludedViews.put(R.id.hintText, 4);
      sIncludedViews.put(R.id.scanButton, 5);
   }

   public ActionButtonScreenBinding(View view) {
      this(view, mapBindings(null, view, 6, null, sIncludedViews));
   }

   private ActionButtonScreenBinding(View view, Object[] bindings) {
      // Slot 2 (backButton) becomes icon, slot 0 (the root) becomes container and slot 5
      // (scanButton) becomes button. A view of another type throws ClassCastException here.
      super(view, (ImageView)bindings[2], (ConstraintLayout)bindings[0], (AppCompatButton)bindings[5]);
      this.container.setTag(null);
      this.setRootTag(view);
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
