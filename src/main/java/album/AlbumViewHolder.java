package album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoTextBinding;

/**
 * Holds one row of the images page's album strip (GalleryAdapter viewType 4, layout album_item);
 * binding is assigned by the adapter right after construction.
 */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the adapter assigns it, so reading a view through it before then throws
     * NullPointerException.
     */
    public TwoTextBinding binding;

    public AlbumViewHolder(View view) {
        super(view);
    }
}
