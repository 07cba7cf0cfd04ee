package ui.video.transfer;

import android.view.View;

import app.binding.InfoCardBinding;

import l0.Y_2;

/**
 * The constructor sets only the item view. binding stays null until assigned.
 */
public final class VideoViewHolder extends Y_2 {
    public InfoCardBinding binding;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
