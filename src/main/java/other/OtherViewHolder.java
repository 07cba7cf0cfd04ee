package other;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoTextBinding;

/**
 * Holds one album-style row of GalleryAdapter viewType 5 and above (layout album_item); binding is
 * assigned by the adapter right after construction.
 */
public final class OtherViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null between construction and the adapter's assignment. Don't read it in the constructor.
     */
    public TwoTextBinding binding;

    public OtherViewHolder(View view) {
        super(view);
    }
}
