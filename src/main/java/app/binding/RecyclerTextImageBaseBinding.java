/*
 * Holds a RecyclerView, two text views and an image as final fields, each set once by the
 * constructor in argument order; zero local fields go to the superclass, so nothing is observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextImageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView imageView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The subclass passes slot 4 first, then slots 1, 2 and 3.
     */
    public RecyclerTextImageBaseBinding(View view,
        RecyclerView recyclerView,
        TextView firstText,
        TextView secondText,
        ImageView imageView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.imageView = imageView;
    }
}
