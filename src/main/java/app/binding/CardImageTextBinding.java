package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.example.filesharing.R;

/**
 * The root here is the CardView itself, stored as cardRoot, rather than a separate layout.
 */
public final class CardImageTextBinding extends CardImageTextBaseBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iconImage, 1);
        viewsWithIds.put(R.id.nameText, 2);
        viewsWithIds.put(R.id.itemLayout, 3);
        viewsWithIds.put(R.id.sizeText, 4);
        viewsWithIds.put(R.id.subtitleText, 5);
        viewsWithIds.put(R.id.checkIcon, 6);
    }

    public long mDirtyFlags = -1L;

    public CardImageTextBinding(View view) {
        // The count of 7 is one above the highest slot, 6, in viewsWithIds.
        this(view, mapBindings(null, view, 7, null, viewsWithIds));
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
        // Any nonzero value, including the initial -1, means changes are pending.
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
