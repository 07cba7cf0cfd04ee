/*
 * Row holder for FileAdapter view type 0. onCreateViewHolder assigns its binding right after
 * construction.
 */
package app.filesharing.media;

import android.view.View;

import app.binding.FourTextItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public FourTextItemBinding binding;

    public AudioViewHolder(View view) {
        super(view);
    }
}
