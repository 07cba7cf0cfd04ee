/*
 * Builds TabPagerScreenBaseBinding from an eight-slot array that mapBindings fills using the root
 * view and a seven-entry id table. Construction stores six views, clears the root tag, attaches
 * the binding and marks it pending. invalidateAll marks it pending again and executeBindings
 * clears the mark, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.filesharing.R;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerScreenBinding extends TabPagerScreenBaseBinding {
   public static final SparseIntArray sIncludedViews;
   public long mDirtyFlags = -1L;

   // View ids mapped to their binding slots.
   static {
      SparseIntArray ids = new SparseIntArray();
      sIncludedViews = ids;
      ids.put(R.id.appBarLayout, 1);
      sIncludedViews.put(R.id.backButton, 2);
      sIncludedViews.put(R.id.title, 3);
      // In the layout, tabs must be a TabLayout and viewPager a ViewPager2, because their slots
      // are cast to those types.
      sIncludedViews.put(R.id.tabs, 4);
      sIncludedViews.put(R.id.viewPager, 5);
      sIncludedViews.put(R.id.selectedCountText, 6);
      sIncludedViews.put(R.id.sendButton, 7);
   }

   public TabPagerScreenBinding(View view) {
      this(view, mapBindings(null, view, 8, null, sIncludedViews));
   }

   private TabPagerScreenBinding(View view, Object[] bindings) {
      // icon=2 backButton, container=0 root, button=7 sendButton, tabs=4, title=6
      // selectedCountText, pager=5 viewPager. Slots 1 and 3 are not stored.
      super(view, (ImageView)bindings[2], (ConstraintLayout)bindings[0], (AppCompatButton)bindings[7], (TabLayout)bindings[4], (TextView)bindings[6], (ViewPager2)bindings[5]);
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
