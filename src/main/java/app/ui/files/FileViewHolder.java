package app.ui.files;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonCardBinding;

/**
 * Row of FileListAdapter mode 0 (the files being received). The binding is assigned right after
 * construction by the adapter, so it is null until then.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public ButtonCardBinding binding;

    public FileViewHolder(View view) {
        super(view);
    }
}
