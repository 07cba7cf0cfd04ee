package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a layout with only a ConstraintLayout root and no child views kept.
 */
public final class ConstraintRootBinding extends X.e_2  {
    public long mDirtyFlags = -1L;

    public ConstraintRootBinding(View view) {
        // A count of 1 with no id map means only slot 0, the root, is filled.
        this(view, X.e_2.R(view, 1, null));
    }

    // Takes the views found under the root before the superclass is set up.
    private ConstraintRootBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        T(view);
        synchronized (this) {
            // Setting the flag before S makes the first pass run.
            this.mDirtyFlags = 0x1L;
        }
        S();
    }

    @Override
    public final void N() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
