package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with only a ConstraintLayout root and no child views kept.
 */
public final class ConstraintRootBinding extends ViewDataBinding  {
    public long mDirtyFlags = -1L;

    public ConstraintRootBinding(View view) {
        // A count of 1 with no id map means only slot 0, the root, is filled.
        this(view, mapBindings(null, view, 1, null, null));
    }

    // Takes the views found under the root before the superclass is set up.
    private ConstraintRootBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting the flag before requestRebind makes the first pass run.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

}
