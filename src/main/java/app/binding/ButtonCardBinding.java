/*
 * Holds the seven views of a card with two icons, a progress bar, title and subtitle texts and a
 * button. A concrete binding fills them from its slot array. Each field is final and set once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {

  public final CardView cardView;

  public final AppCompatImageView iconView;

  public final ProgressBar progressView;

  public final AppCompatImageView secondIconView;

  public final TextView titleView;

  public final AppCompatButton actionButton;

  public final TextView subtitleView;

  public static final int noId = 0;

  public ButtonCardBinding(@NonNull View root, @NonNull CardView cardView, @NonNull AppCompatImageView iconView, @NonNull ProgressBar progressView, @NonNull AppCompatImageView secondIconView, @NonNull TextView titleView, @NonNull AppCompatButton actionButton, @NonNull TextView subtitleView) {
    // A local field count of 0 means no observable fields are tracked, which is why subclasses
    // return false from onFieldChange.
    super(null, root, 0);
    this.cardView = cardView;
    this.iconView = iconView;
    this.progressView = progressView;
    this.secondIconView = secondIconView;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
  }
}
