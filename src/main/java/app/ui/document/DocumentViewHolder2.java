package app.ui.document;

import android.view.View;

import app.binding.TwoTextBinding;

import l0.Y_2;

/**
 * Holder for a row view; the constructor leaves binding null, so assign it afterwards.
 */
public final class DocumentViewHolder2 extends Y_2 {
    public TwoTextBinding binding;

    public DocumentViewHolder2(View view) {
        super(view);
    }
}
