package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_main: the root layout and the seven options of the main screen. The
 * concrete binding (app.binding.LottieItemBinding) picks each view from its slot array.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  /**
   * Passed apart from the view argument, which is what getRoot returns.
   */
  public final ConstraintLayout root;

  public final LinearLayout fifthOption;

  public final LinearLayout firstOption;

  /**
   * fourthOption and seventhOption are the two cards; swapped arguments still compile.
   */
  public final CardView fourthOption;

  public final LinearLayout secondOption;

  public final CardView seventhOption;

  public final LinearLayout sixthOption;

  /**
   * The only ImageView among the options, so a mix-up here fails to compile.
   */
  public final ImageView thirdOption;

  /**
   * The options come in alphabetical order of their names, not in the order of the menu; several
   * share a type, so only the argument order decides which view each field holds.
   */
  public ActivityMainBinding(@NonNull View view, @NonNull ConstraintLayout root, @NonNull LinearLayout fifthOption, @NonNull LinearLayout firstOption, @NonNull CardView fourthOption, @NonNull LinearLayout secondOption, @NonNull CardView seventhOption, @NonNull LinearLayout sixthOption, @NonNull ImageView thirdOption) {
    // No component is passed and the local field count is 0.
    super(null, view, 0);
    // @NonNull is not checked at run time; a null argument is stored as is.
    this.root = root;
    this.fifthOption = fifthOption;
    this.firstOption = firstOption;
    this.fourthOption = fourthOption;
    this.secondOption = secondOption;
    this.seventhOption = seventhOption;
    this.sixthOption = sixthOption;
    this.thirdOption = thirdOption;
  }
}
