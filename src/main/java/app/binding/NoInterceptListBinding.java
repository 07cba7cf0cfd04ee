/*
 * Binds a ConstraintLayout-rooted screen with album and audio lists. The public constructor maps
 * the inflated tree into a seven-slot array. The private one casts six slots into the base fields,
 * clears the root's tag, stores this binding on the root and sets one dirty bit before
 * requestRebind. invalidateAll sets that bit again and executeBindings clears it;
 * hasPendingBindings reads nothing else, as the layout has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filesharing.R;
import com.example.filesharing.common.NoInterceptRecyclerView;

public final class NoInterceptListBinding extends NoInterceptListBaseBinding  {
    /**
     * Each id's slot picks its base field. For example, selectAllIcon sits in slot 5, which
     * becomes imageView, and audioList sits in slot 6, which becomes recyclerView.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.albumsLabel, 1);
        viewsWithIds.put(R.id.albumList, 2);
        viewsWithIds.put(R.id.listLabel, 3);
        viewsWithIds.put(R.id.selectAllText, 4);
        viewsWithIds.put(R.id.selectAllIcon, 5);
        viewsWithIds.put(R.id.audioList, 6);
    }

    public long mDirtyFlags = -1L;

    public NoInterceptListBinding(View view) {
        // Seven slots cover the root in slot 0 and the six ids above.
        this(view, mapBindings(null, view, 7, null, viewsWithIds));
    }

    // Takes the views found under the root so they can be passed to the superclass.
    private NoInterceptListBinding(View view, Object[] bindings) {
        // A view of the wrong type in any slot fails with ClassCastException here, before
        // setRootTag runs.
        super(view
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[6]
                , (NoInterceptRecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
