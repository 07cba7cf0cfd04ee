/*
 * Holds one album row view; its binding field stays null until assigned after construction.
 */
package filesharing.ui.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FourTextItemBinding;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public AlbumViewHolder(View itemView) {
        super(itemView);
    }

    public FourTextItemBinding binding;
}
