package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The root is a ConstraintLayout, which is not kept as a field.
 */
public final class RecyclerTextImageBinding extends RecyclerTextImageBaseBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296554, 1);
        viewsWithIds.put(2131296770, 2);
        viewsWithIds.put(2131296771, 3);
        viewsWithIds.put(2131296345, 4);
    }

    public long mDirtyFlags = -1L;

    public RecyclerTextImageBinding(View view) {
        // The count of 5 is one above the highest slot, 4, in viewsWithIds.
        this(view, X.e_2.R(view, 5, viewsWithIds));
    }

    // Takes the views found under the root so they can be passed to the superclass.
    private RecyclerTextImageBinding(View view, Object[] bindings) {
        // Slot 4 is the list, slots 1 and 2 are the texts, and slot 3 is the image.
        super(view
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        T(view);
        // Bit 0 marks the binding dirty so the first S pass runs.
        synchronized (this) {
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
        // Any nonzero value, including the initial -1, means changes are pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
