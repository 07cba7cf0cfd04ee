/*
 * Binds a ConstraintLayout-rooted list screen. The public constructor maps the tree into a
 * five-slot array. The private one casts four slots into the base fields, clears the root's tag,
 * stores this binding on the root and sets one dirty bit before requestRebind. invalidateAll sets
 * the bit again, executeBindings clears it and hasPendingBindings reports it; there are no
 * variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filesharing.R;

public final class RecyclerTextImageBinding extends RecyclerTextImageBaseBinding  {
    /**
     * Slot numbers pick each view's base field. For example, appList in slot 4 becomes
     * recyclerView and listLabel in slot 1 becomes firstText.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.listLabel, 1);
        viewsWithIds.put(R.id.selectAllText, 2);
        viewsWithIds.put(R.id.selectAllIcon, 3);
        viewsWithIds.put(R.id.appList, 4);
    }

    public long mDirtyFlags = -1L;

    public RecyclerTextImageBinding(View view) {
        // Five slots are the root plus the four ids above.
        this(view, mapBindings(null, view, 5, null, viewsWithIds));
    }

    // Takes the views found under the root so they can be passed to the superclass.
    private RecyclerTextImageBinding(View view, Object[] bindings) {
        super(view
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Bit 0 marks the binding dirty so the first requestRebind pass runs.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules the first pending-bindings pass, which ends in executeBindings clearing the
        // bit set just above.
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
