/*
 * Fills CardTextItemBinding's card, badge, image and two text fields from a six-slot array that
 * mapBindings builds from the root view and the id table. The dirty flag is set to pending at
 * construction, cleared by executeBindings and reset by invalidateAll, each time under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.example.filesharing.R;

public final class CardItemAltBinding extends CardTextItemBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      ids.put(R.id.appItemRow, 1);
      sIncludedViews.put(R.id.appIcon, 2);
      sIncludedViews.put(R.id.nameText, 3);
      sIncludedViews.put(R.id.sizeText, 4);
      sIncludedViews.put(R.id.checkIcon, 5);
   }

   public CardItemAltBinding(View view) {
      this(view, mapBindings(null, view, 6, null, sIncludedViews));
   }

   private CardItemAltBinding(View view, Object[] bindings) {
      // card=0 (root), badge=5 (checkIcon), image=2 (appIcon), title=3 (nameText), subtitle=4
      // (sizeText). Slot 1 (appItemRow) is mapped but not stored. An id absent from the layout
      // leaves its slot null, and so its field.
      super(view, (CardView)bindings[0], (AppCompatImageView)bindings[5], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
      this.card.setTag(null);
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
         // The flag is set before requestRebind so that hasPendingBindings stays true until the
         // scheduled pass clears it.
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
