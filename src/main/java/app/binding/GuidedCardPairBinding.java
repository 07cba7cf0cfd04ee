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
 * Uses the same id map and slot layout as TwoCardsBinding, so a change to one layout should be
 * checked against the other.
 */
public final class GuidedCardPairBinding extends GuidedCardPairBaseBinding  {
    /**
     * Each id maps to the slot mapBindings fills for it; slot 0 is the root and is not listed.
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

    public GuidedCardPairBinding(View view) {
        // The count of 10 is one above the highest slot, 9, in viewsWithIds.
        this(view, mapBindings(null, view, 10, null, viewsWithIds));
    }

    // Takes the views found under the root so they can be passed to the superclass.
    private GuidedCardPairBinding(View view, Object[] bindings) {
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
        // Runs after every cast, so a view of the wrong type throws before binding starts.
        setRootTag(view);
        synchronized (this) {
            // Bit 0 marks the binding dirty for the first requestRebind pass.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Written under the lock that hasPendingBindings also takes.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, reports pending changes.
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
