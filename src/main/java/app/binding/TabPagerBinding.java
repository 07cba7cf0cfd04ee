/*
 * Holds an image, the root ConstraintLayout, a TabLayout and a ViewPager2 as final fields for a
 * subclass that resolves them from its slot array. The constructor's viewPager2 argument is stored
 * as pager.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  public TabPagerBinding(@NonNull View root, @NonNull ImageView imageView, @NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    // ViewDataBinding gets a null component and a local field count of 0.
    super(null, root, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.pager = viewPager2;
  }
}
