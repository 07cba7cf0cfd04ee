package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_reciver: the back button, the list of incoming files, the overall progress
 * and the received size and speed, each as a value and a unit.
 */
public abstract class ActivityReciverBinding extends ViewDataBinding {

  public final ImageView actionButton;

  /**
   * Passed apart from the view argument, which is what getRoot returns.
   */
  public final ConstraintLayout root;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  public final RecyclerView fileList;

  public final ProgressBar progressBar;

  public final TextView receivedSizeText;

  public final TextView receivedUnitText;

  public final TextView speedText;

  public final TextView speedUnitText;

  /**
   * The four TextView parameters share a type; the concrete binding passes them as size value,
   * size unit, speed value and speed unit.
   */
  public ActivityReciverBinding(@NonNull View view, @NonNull ImageView actionButton, @NonNull ConstraintLayout root, @NonNull RecyclerView fileList, @NonNull ProgressBar progressBar, @NonNull TextView receivedSizeText, @NonNull TextView receivedUnitText, @NonNull TextView speedText, @NonNull TextView speedUnitText) {
    // No component is passed and the local field count is 0.
    super(null, view, 0);
    // @NonNull is not checked at run time; a null argument is stored as is.
    this.actionButton = actionButton;
    this.root = root;
    this.fileList = fileList;
    this.progressBar = progressBar;
    // A swapped TextView argument still compiles and fills the wrong field.
    this.receivedSizeText = receivedSizeText;
    this.receivedUnitText = receivedUnitText;
    this.speedText = speedText;
    this.speedUnitText = speedUnitText;
  }
}
