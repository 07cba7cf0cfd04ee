/*
 * Row view holder; the constructor leaves binding null, so it must be assigned separately.
 */
package ui.video.transfer;

import android.view.View;

import app.binding.InfoCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public InfoCardBinding binding;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
