package app.filesharing.gallery;

import android.view.View;

import app.binding.ImageConstraintBaseBinding;

import l0.Y_2;

/**
 * Holds the image-tile binding; the adapter sets it right after construction, so it stays null
 * until then.
 */
public final class ImageViewHolder extends Y_2 {
    public ImageConstraintBaseBinding binding;

    public ImageViewHolder(View view) {
        super(view);
    }
}
