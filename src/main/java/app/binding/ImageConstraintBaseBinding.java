/*
 * Holds an image, the root constraint layout and a second image as final fields, each set once by
 * the constructor; zero local fields go to the superclass, so nothing is observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageConstraintBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView actionImage;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The subclass passes its slots 1, 0 and 2 here, in that order.
     */
    public ImageConstraintBaseBinding(View view,
        ImageView imageView,
        ConstraintLayout rootLayout,
        AppCompatImageView actionImage) {
        super(null, view, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.actionImage = actionImage;
    }
}
