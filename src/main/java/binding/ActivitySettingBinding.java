package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_setting: the back button, the three option rows (rate, share, storage),
 * the root layout, the storage path and the version.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

  /**
   * The only ImageView, so its argument cannot be confused with another.
   */
  public final ImageView backButton;

  public final ConstraintLayout rateOption;

  public final ConstraintLayout shareOption;

  public final ConstraintLayout storageOption;

  /**
   * Passed apart from the view argument, which is what getRoot returns.
   */
  public final ConstraintLayout root;

  public final TextView storagePathText;

  public final TextView versionText;

  /**
   * Four ConstraintLayout parameters share a type, so only the argument order decides which view
   * each field holds.
   */
  public ActivitySettingBinding(@NonNull View view, @NonNull ImageView backButton, @NonNull ConstraintLayout rateOption, @NonNull ConstraintLayout shareOption, @NonNull ConstraintLayout storageOption, @NonNull ConstraintLayout root, @NonNull TextView storagePathText, @NonNull TextView versionText) {
    // No component is passed and the local field count is 0.
    super(null, view, 0);
    // @NonNull is not checked at run time; a null argument is stored as is.
    this.backButton = backButton;
    this.rateOption = rateOption;
    this.shareOption = shareOption;
    this.storageOption = storageOption;
    this.root = root;
    this.storagePathText = storagePathText;
    this.versionText = versionText;
  }
}
