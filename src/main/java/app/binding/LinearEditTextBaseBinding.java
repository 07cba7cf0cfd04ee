/*
 * Holds two linear layouts and an edit text as final fields, each set once by the constructor in
 * argument order; zero local fields go to the superclass, so nothing is observed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class LinearEditTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final AppCompatEditText editText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The subclass passes its slots 4, 5 and 3 here, in that order.
     */
    public LinearEditTextBaseBinding(View view,
        LinearLayout firstLayout,
        LinearLayout secondLayout,
        AppCompatEditText editText) {
        super(null, view, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.editText = editText;
    }
}
