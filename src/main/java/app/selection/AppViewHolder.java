package app.selection;

import android.view.View;

import l0.Y_2;

import app.binding.CardTextItemBinding;

/**
 * Holds one app row; binding is assigned after construction by SelectionAdapter.
 */
public final class AppViewHolder extends Y_2 {
    public CardTextItemBinding binding;

    public AppViewHolder(final View view) {
        super(view);
    }
}
