/*
 * Binds the same 13-slot id table as ListScreenAltBinding, but to ActivityReciverBinding. The
 * public constructor collects views by id. The private constructor casts eight slots into the
 * superclass, clears the root tag, attaches the binding, then marks it dirty and requests a
 * rebind. executeBindings only resets the flag because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityReciverBinding;

import com.example.filesharing.R;

public final class ListScreenBinding extends ActivityReciverBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      // Each slot stays below the 13 given to mapBindings.
      ids.put(R.id.appBarLayout, 1);
      sIncludedViews.put(R.id.backButton, 2);
      sIncludedViews.put(R.id.title, 3);
      sIncludedViews.put(R.id.progressBar, 4);
      sIncludedViews.put(R.id.transferIcon, 5);
      sIncludedViews.put(R.id.sizeValueText, 6);
      sIncludedViews.put(R.id.sizeLabel, 7);
      sIncludedViews.put(R.id.speedText, 8);
      sIncludedViews.put(R.id.speedUnitText, 9);
      sIncludedViews.put(R.id.sizeUnitText, 10);
      sIncludedViews.put(R.id.speedLabel, 11);
      sIncludedViews.put(R.id.fileList, 12);
   }

   public ListScreenBinding(View view) {
      this(view, mapBindings(null, view, 13, null, sIncludedViews));
   }

   private ListScreenBinding(View view, Object[] bindings) {
      // fileList at slot 12 must be a RecyclerView and progressBar at slot 4 a ProgressBar, or the
      // cast throws ClassCastException. A missing id gives a null slot, and that null is passed
      // on.
      super(view, (ImageView)bindings[2], (ConstraintLayout)bindings[0], (RecyclerView)bindings[12], (ProgressBar)bindings[4], (TextView)bindings[6], (TextView)bindings[10], (TextView)bindings[8], (TextView)bindings[9]);
      this.root.setTag(null);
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
      // Setting the flag to 1 rather than combining bits is enough, because the flag has a single
      // meaning here.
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
