package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.example.filesharing.R;

/**
 * The root is a CardView; the two text views are cast but not kept.
 */
public final class LinearEditTextBinding extends LinearEditTextBaseBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.feedbackTitle, 1);
        viewsWithIds.put(R.id.feedbackMessage, 2);
        viewsWithIds.put(R.id.feedbackInput, 3);
        viewsWithIds.put(R.id.closeButton, 4);
        viewsWithIds.put(R.id.submitButton, 5);
    }

    public long mDirtyFlags = -1L;

    public LinearEditTextBinding(View view) {
        // The count of 6 is one above the highest slot, 5, in viewsWithIds.
        this(view, mapBindings(null, view, 6, null, viewsWithIds));
    }

    // Takes the views found under the root so they can be passed to the superclass.
    private LinearEditTextBinding(View view, Object[] bindings) {
        // Slots 4 and 5 become firstLayout and secondLayout, and slot 3 becomes the edit field.
        super(view
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (AppCompatEditText) bindings[3]);
        // Views that are not kept; the casts still check their types.
        TextView textView = (TextView) bindings[2];
        TextView otherTextView = (TextView) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        // Bit 0 marks the binding dirty so the first requestRebind pass runs.
        synchronized (this) {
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
        // Any nonzero value, including the initial -1, means work is pending.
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
