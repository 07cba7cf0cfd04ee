package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * The root here is the CardView itself, stored as cardRoot, rather than a separate layout.
 */
public final class CardImageTextBinding extends CardImageTextBaseBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296547, 1);
        viewsWithIds.put(2131296663, 2);
        viewsWithIds.put(2131296575, 3);
        viewsWithIds.put(2131296785, 4);
        viewsWithIds.put(2131296427, 5);
        viewsWithIds.put(2131296396, 6);
    }

    public long mDirtyFlags = -1L;

    public CardImageTextBinding(View view) {
        // The count of 7 is one above the highest slot, 6, in viewsWithIds.
        this(view, X.e_2.R(view, 7, viewsWithIds));
    }

    // Takes the views found under the root so they can be passed to the superclass.
    private CardImageTextBinding(View view, Object[] bindings) {
        super(view
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        // View that is not kept; the cast still checks its type.
        LinearLayout layout = (LinearLayout) bindings[3];
        // Clears the tag of the root through the stored field, which is the same view as
        // bindings[0].
        cardRoot.setTag(null);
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
