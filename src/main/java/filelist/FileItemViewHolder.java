package filelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonCardBinding;

/**
 * Row of FileListAdapter mode 1 (the files being sent). The binding is assigned right after
 * construction by the adapter, so it is null until then.
 */
public final class FileItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not final, because the adapter sets it after the holder is constructed.
     */
    public ButtonCardBinding binding;

    public FileItemViewHolder(View view) {
        super(view);
    }
}
