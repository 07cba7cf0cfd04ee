package app.ui.document;

import android.view.View;

import app.binding.CardImageTextBaseBinding;

import l0.Y_2;

/**
 * Holder for a row view; the constructor leaves binding null, so assign it afterwards.
 */
public final class DocumentViewHolder extends Y_2 {
    public CardImageTextBaseBinding binding;

    public DocumentViewHolder(View view) {
        super(view);
    }
}
