package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_send_file: the back button, the list of outgoing files, the overall
 * progress and the sent size and speed, each as a value and a unit.
 */
public abstract class ActivitySendFileBinding extends ViewDataBinding {

  public final ImageView imageView4;

  public final ConstraintLayout root;

  public final RecyclerView sendFileRecyclerView;

  public final ProgressBar progressBar;

  /**
   * Sent size as a number; mvtUnit holds its unit.
   */
  public final TextView mvt;

  public final TextView mvtUnit;

  /**
   * Speed as a number; speedUnit holds its unit.
   */
  public final TextView mvtSpeed;

  public final TextView speedUnit;

  /**
   * The four TextView parameters share a type; the concrete binding passes them as size value,
   * size unit, speed value and speed unit.
   */
  public ActivitySendFileBinding(@NonNull View view, @NonNull ImageView imageView4, @NonNull ConstraintLayout root, @NonNull RecyclerView sendFileRecyclerView, @NonNull ProgressBar progressBar, @NonNull TextView mvt, @NonNull TextView mvtUnit, @NonNull TextView mvtSpeed, @NonNull TextView speedUnit) {
    // No component is passed and the local field count is 0.
    super(null, view, 0);
    // Fields are set only after super returns, so they are still null while the base constructor
    // runs.
    this.imageView4 = imageView4;
    this.root = root;
    this.sendFileRecyclerView = sendFileRecyclerView;
    this.progressBar = progressBar;
    this.mvt = mvt;
    this.mvtUnit = mvtUnit;
    this.mvtSpeed = mvtSpeed;
    this.speedUnit = speedUnit;
  }
}
