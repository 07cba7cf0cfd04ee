/*
 * Row holder for app rows; SelectionAdapter sets binding right after construction and reads it on
 * every bind.
 */
package app.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardTextItemBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public CardTextItemBinding binding;

    public AppViewHolder(final View view) {
        super(view);
    }
}
