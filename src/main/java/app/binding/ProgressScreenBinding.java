/*
 * Maps a 13-slot screen layout onto ProgressItemBinding and keeps six of the collected views.
 * Construction clears the root tag, registers the binding on the view and requests a first rebind
 * with the dirty flag set. executeBindings later clears that flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filesharing.R;

public final class ProgressScreenBinding extends ProgressItemBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      ids.put(R.id.appBarLayout, 1);
      sIncludedViews.put(R.id.backButton, 2);
      // R.id.title at slot 3 is not the view stored in the title field. That field gets slot 10,
      // hotspotTitle.
      sIncludedViews.put(R.id.title, 3);
      sIncludedViews.put(R.id.hintText, 4);
      sIncludedViews.put(R.id.qrCard, 5);
      sIncludedViews.put(R.id.qrImage, 6);
      sIncludedViews.put(R.id.qrProgress, 7);
      sIncludedViews.put(R.id.statusText, 8);
      sIncludedViews.put(R.id.detailsLabel, 9);
      sIncludedViews.put(R.id.hotspotTitle, 10);
      sIncludedViews.put(R.id.detailsDivider, 11);
      sIncludedViews.put(R.id.hotspotSubtitle, 12);
   }

   public ProgressScreenBinding(View view) {
      this(view, mapBindings(null, view, 13, null, sIncludedViews));
   }

   private ProgressScreenBinding(View view, Object[] bindings) {
      // icon=2 backButton, container=0 root, image=6 qrImage, progress=7 qrProgress, title=10
      // hotspotTitle, subtitle=12 hotspotSubtitle. Slots 1, 3, 4, 5, 8, 9 and 11 are dropped.
      super(view, (ImageView)bindings[2], (ConstraintLayout)bindings[0], (ImageView)bindings[6], (ProgressBar)bindings[7], (TextView)bindings[10], (TextView)bindings[12]);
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

   /**
    * Returning false means a field change never schedules a rebind.
    */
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
