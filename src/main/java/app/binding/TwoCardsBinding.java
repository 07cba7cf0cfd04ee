package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.filesharing.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds one layout whose root is a ConstraintLayout and keeps only the two MaterialCardView
 * children.
 */
public final class TwoCardsBinding extends TwoCardsBaseBinding  {
    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is the root and is not
     * listed.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialogCard, 1);
        viewsWithIds.put(R.id.messageText, 2);
        viewsWithIds.put(R.id.guidelineHorizontal, 3);
        viewsWithIds.put(R.id.guidelineVertical, 4);
        viewsWithIds.put(R.id.buttonLayout, 5);
        viewsWithIds.put(R.id.negativeBtn, 6);
        viewsWithIds.put(R.id.positiveBtn, 7);
        viewsWithIds.put(R.id.iconCard, 8);
        viewsWithIds.put(R.id.dialogIcon, 9);
    }

    public long mDirtyFlags = -1L;

    public TwoCardsBinding(View view) {
        // The count of 10 must be one more than the highest slot in viewsWithIds, which is 9, or
        // the cast of bindings[9] would fail.
        this(view, mapBindings(null, view, 10, null, viewsWithIds));
    }

    // Takes the views found under the root so they can be passed to the superclass.
    private TwoCardsBinding(View view, Object[] bindings) {
        super(view
                , (MaterialCardView) bindings[6]
                , (MaterialCardView) bindings[7]);
        // Views that are not kept; the casts still check their types.
        Guideline guideline = (Guideline) bindings[4];
        Guideline secondGuideline = (Guideline) bindings[3];
        ConstraintLayout layout = (ConstraintLayout) bindings[5];
        CardView cardView = (CardView) bindings[1];
        ImageView imageView = (ImageView) bindings[9];
        MaterialCardView materialCardView = (MaterialCardView) bindings[8];
        TextView textView = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The casts and setTag run before setRootTag and the flag write, so a view of the wrong
        // type fails here before anything is bound.
        setRootTag(view);
        synchronized (this) {
            // Bit 0 set marks the binding dirty, so the first requestRebind call has work to do.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock that hasPendingBindings reads keeps the two consistent
        // across threads.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending.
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
