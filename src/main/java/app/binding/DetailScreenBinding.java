/*
 * Binds a settings-style screen layout to ActivitySettingBinding. The public constructor gathers
 * 36 slots: the root plus 35 mapped ids. The private constructor passes eight of them to the
 * superclass, so the rest are reachable only through the array during construction. The dirty flag
 * is pending after construction or invalidateAll and cleared by executeBindings, always under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivitySettingBinding;

import com.example.filesharing.R;

public final class DetailScreenBinding extends ActivitySettingBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      // Slots 1 to 35 must all stay below the 36 passed to mapBindings. Adding an id needs a
      // matching rise in that count.
      ids.put(R.id.appBarLayout, 1);
      sIncludedViews.put(R.id.backButton, 2);
      sIncludedViews.put(R.id.title, 3);
      sIncludedViews.put(R.id.headerLayout, 4);
      sIncludedViews.put(R.id.headerImage, 5);
      sIncludedViews.put(R.id.headerText, 6);
      sIncludedViews.put(R.id.storageCard, 7);
      sIncludedViews.put(R.id.storageLayout, 8);
      sIncludedViews.put(R.id.storageInfoLayout, 9);
      sIncludedViews.put(R.id.storageIcon, 10);
      sIncludedViews.put(R.id.storageTitle, 11);
      sIncludedViews.put(R.id.storagePathText, 12);
      sIncludedViews.put(R.id.storageOptionCard, 13);
      sIncludedViews.put(R.id.storageOption, 14);
      sIncludedViews.put(R.id.storageOptionIcon, 15);
      sIncludedViews.put(R.id.storageOptionTitle, 16);
      sIncludedViews.put(R.id.storageOptionSubtitle, 17);
      sIncludedViews.put(R.id.shareOptionCard, 18);
      sIncludedViews.put(R.id.shareOption, 19);
      sIncludedViews.put(R.id.shareOptionIcon, 20);
      sIncludedViews.put(R.id.shareOptionTitle, 21);
      sIncludedViews.put(R.id.shareOptionSubtitle, 22);
      sIncludedViews.put(R.id.rateOptionCard, 23);
      sIncludedViews.put(R.id.rateOption, 24);
      sIncludedViews.put(R.id.rateOptionIcon, 25);
      sIncludedViews.put(R.id.rateOptionTitle, 26);
      sIncludedViews.put(R.id.rateOptionSubtitle, 27);
      sIncludedViews.put(R.id.versionCard, 28);
      sIncludedViews.put(R.id.versionLayout, 29);
      sIncludedViews.put(R.id.versionIcon, 30);
      sIncludedViews.put(R.id.versionTitle, 31);
      sIncludedViews.put(R.id.versionText, 32);
      sIncludedViews.put(R.id.aboutCard, 33);
      sIncludedViews.put(R.id.aboutLayout, 34);
      sIncludedViews.put(R.id.aboutText, 35);
   }

   public DetailScreenBinding(View view) {
      this(view, mapBindings(null, view, 36, null, sIncludedViews));
   }

   private DetailScreenBinding(View view, Object[] bindings) {
      // Arguments in superclass order: 2 backButton, 24 rateOption, 19 shareOption, 14
      // storageOption, 0 root, 12 storagePathText, 32 versionText. Card and icon slots such as 7
      // or 30 are mapped but not stored.
      super(view, (ImageView)bindings[2], (ConstraintLayout)bindings[24], (ConstraintLayout)bindings[19], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[0], (TextView)bindings[12], (TextView)bindings[32]);
      // root comes from the superclass. Its tag is cleared here, and setRootTag then attaches this
      // binding to the view.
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
      // Nothing is pushed to the views, so a pass only marks the binding clean.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
