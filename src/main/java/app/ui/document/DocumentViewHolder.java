/*
 * RecyclerView holder for a document row; the CardImageTextBaseBinding field starts null and is
 * set after construction.
 */
package app.ui.document;

import android.view.View;

import app.binding.CardImageTextBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public CardImageTextBaseBinding binding;

    public DocumentViewHolder(View view) {
        super(view);
    }
}
