/*
 * Maps a nine-slot view array from an item layout onto FourTextItemBinding's card, badge and four
 * labels. Construction marks the binding dirty and requests a rebind. executeBindings only clears
 * the flag because the layout declares no variables, so hasPendingBindings turns false after the
 * first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.example.filesharing.R;

public final class CardDetailBinding extends FourTextItemBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      // Each slot is below the nine passed to mapBindings, and slot 0 is the root card.
      ids.put(R.id.audioItemRow, 1);
      sIncludedViews.put(R.id.audioIcon, 2);
      sIncludedViews.put(R.id.titleText, 3);
      sIncludedViews.put(R.id.itemLayout, 4);
      sIncludedViews.put(R.id.sizeText, 5);
      sIncludedViews.put(R.id.subtitleText, 6);
      sIncludedViews.put(R.id.durationText, 7);
      sIncludedViews.put(R.id.audioCheckIcon, 8);
   }

   public CardDetailBinding(View view) {
      this(view, mapBindings(null, view, 9, null, sIncludedViews));
   }

   private CardDetailBinding(View view, Object[] bindings) {
      // Arguments follow the superclass parameter order: badge=8 (audioCheckIcon), card=0,
      // firstLabel=6 (subtitleText), secondLabel=7 (durationText), thirdLabel=5 (sizeText),
      // fourthLabel=3 (titleText). Slots 1, 2 and 4 are not kept.
      super(view, (AppCompatImageView)bindings[8], (CardView)bindings[0], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[3]);
      // Clears the tag on the root card. setRootTag then stores this binding on the view so it can
      // later be looked up from the view.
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
