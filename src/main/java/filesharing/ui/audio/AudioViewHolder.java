/*
 * Holds one audio row view; its binding field stays null until assigned after construction.
 */
package filesharing.ui.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoTextBinding;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public AudioViewHolder(View itemView) {
        super(itemView);
    }

    public TwoTextBinding binding;
}
