/*
 * RecyclerView holder for an album row; its TwoTextBinding is assigned after construction, not by
 * the constructor.
 */
package app.ui.document;

import android.view.View;

import app.binding.TwoTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DocumentAlbumViewHolder extends RecyclerView.ViewHolder {
    public TwoTextBinding binding;

    public DocumentAlbumViewHolder(View view) {
        super(view);
    }
}
