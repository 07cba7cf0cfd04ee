/*
 * Holds six views of a list screen as final fields, each set once by the constructor: a
 * NoInterceptRecyclerView, a RecyclerView, three text views and an image. Zero local fields go to
 * the superclass, so no observed data is tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filesharing.common.NoInterceptRecyclerView;

public abstract class NoInterceptImageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final NoInterceptRecyclerView noInterceptList;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order, so callers must follow this list and not the
     * declarations: the image comes first and noInterceptList comes last.
     */
    public NoInterceptImageBaseBinding(View view,
        ImageView imageView,
        TextView firstText,
        TextView secondText,
        TextView thirdText,
        RecyclerView recyclerView,
        NoInterceptRecyclerView noInterceptList) {
        super(null, view, 0);
        this.noInterceptList = noInterceptList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
