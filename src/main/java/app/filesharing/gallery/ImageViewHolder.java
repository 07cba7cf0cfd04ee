/*
 * Holds one gallery tile's root view; GalleryAdapter assigns `binding` right after constructing
 * the holder.
 */
package app.filesharing.gallery;

import android.view.View;

import app.binding.ImageConstraintBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageConstraintBaseBinding binding;

    public ImageViewHolder(View view) {
        super(view);
    }
}
