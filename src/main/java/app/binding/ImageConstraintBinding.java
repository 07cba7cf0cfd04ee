/*
 * Binds a ConstraintLayout-rooted layout holding a gallery image and a check icon. The public
 * constructor maps the inflated tree into a three-slot array, and the private one casts the slots
 * into the base fields and tags the root. After that, a single dirty bit drives requestRebind,
 * executeBindings and hasPendingBindings. There are no variables or observed fields, so a rebind
 * only clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.filesharing.R;

public final class ImageConstraintBinding extends ImageConstraintBaseBinding  {
    /**
     * Views with these ids fill slots 1 and 2; slot 0 is left for the root.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.galleryImage, 1);
        viewsWithIds.put(R.id.galleryCheckIcon, 2);
    }

    /**
     * Field initializers run after the super constructor returns, so -1 is replaced by 1 a moment
     * later in the constructor; any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public ImageConstraintBinding(View view) {
        // mapBindings runs inside the this(...) argument because this() must be the first
        // statement; size 3 is the root plus the two listed ids.
        this(view, mapBindings(null, view, 3, null, viewsWithIds));
    }

    // Takes the views found under the root so they can be passed to the superclass.
    private ImageConstraintBinding(View view, Object[] bindings) {
        super(view
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]);
        rootLayout.setTag(null);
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
