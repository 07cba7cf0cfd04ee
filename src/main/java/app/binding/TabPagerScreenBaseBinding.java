/*
 * Base binding for a tabbed screen. It holds an icon, a root container, a button, a TabLayout, a
 * title text and a ViewPager2, each set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerScreenBaseBinding extends ViewDataBinding {
   public final AppCompatButton button;
   public final ConstraintLayout container;
   public final ImageView icon;
   public final ViewPager2 pager;
   public final TabLayout tabs;
   public final TextView title;

   /**
    * Argument order is icon, container, button, tabs, title, pager, and subclasses must cast their
    * slots to match this order.
    */
   public TabPagerScreenBaseBinding(View view, ImageView icon, ConstraintLayout container, AppCompatButton button, TabLayout tabs, TextView title, ViewPager2 pager) {
      super((Object)null, view, 0);
      this.icon = icon;
      this.container = container;
      this.button = button;
      this.tabs = tabs;
      this.title = title;
      this.pager = pager;
   }
}
