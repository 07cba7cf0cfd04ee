/*
 * Binds a ConstraintLayout-rooted screen with album and contact lists but keeps no view
 * references. The public constructor maps the tree into a seven-slot array, and the private one
 * only type-checks the slots, clears the root's tag and stores this binding on the root. One dirty
 * bit is set before requestRebind, set again by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings. With no variables or observed fields, a rebind does nothing else.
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

public final class PassThroughListBinding extends PassThroughBaseBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.albumsLabel, 1);
        viewsWithIds.put(R.id.albumList, 2);
        viewsWithIds.put(R.id.contactsLabel, 3);
        viewsWithIds.put(R.id.selectAllText, 4);
        viewsWithIds.put(R.id.selectAllIcon, 5);
        viewsWithIds.put(R.id.itemList, 6);
    }

    public long mDirtyFlags = -1L;

    public PassThroughListBinding(View view) {
        // mapBindings has to run inside the this(...) argument, since this() must come first;
        // seven slots cover the root and the six ids.
        this(view, mapBindings(null, view, 7, null, viewsWithIds));
    }

    // Takes the views found under the root before the superclass is set up.
    private PassThroughListBinding(View view, Object[] bindings) {
        // PassThroughBaseBinding has no view fields, so only a null component, the root and zero
        // local fields go up.
        super(null
                , view
                , 0
                 );
        // Views that are not kept; the casts still check their types.
        TextView textView = (TextView) bindings[3];
        // These locals are dropped when the constructor ends; their one effect is a
        // ClassCastException if, for example, slot 2 holds something other than a
        // NoInterceptRecyclerView.
        NoInterceptRecyclerView listView = (NoInterceptRecyclerView) bindings[2];
        TextView secondTextView = (TextView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        TextView thirdTextView = (TextView) bindings[4];
        ImageView imageView = (ImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 0 marks the binding dirty so the first requestRebind pass runs.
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
