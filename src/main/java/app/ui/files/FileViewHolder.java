package app.ui.files;

import android.view.View;

import app.binding.ButtonCardBinding;

import recycler.ItemHolder;

/**
 * The binding is assigned right after construction by the adapter, so it is null until then.
 */
public final class FileViewHolder extends ItemHolder {
    public ButtonCardBinding binding;

    public FileViewHolder(View view) {
        super(view);
    }
}
