/*
 * A RecyclerView adapter that shows one kind of selectable file list, fixed by viewType at
 * construction: 0 apps, 1 audio files, any other value documents. onCreateViewHolder inflates that
 * kind's row layout into a holder carrying its binding. onBindViewHolder fills the row from
 * allItems and attaches a SelectionClickListener, and that listener edits selectedItems and the
 * item flags and calls back into the update*Check methods. Both lists and both callbacks are
 * public fields that must be set before the RecyclerView first asks for a count or a row, because
 * the code dereferences them directly.
 */
package app.selection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.CardImageTextBaseBinding;
import app.binding.CardTextItemBinding;
import app.binding.FourTextItemBinding;

import app.ui.document.DocumentViewHolder;

import filesharing.ui.audio.AlbumViewHolder;

import utils.AppUtils;

import model.AppItem;
import model.AudioFile;
import model.DocumentItem;

import com.example.filesharing.R;

public final class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Drawable of a selected row's check icon and of the select-all icon when all are selected. */
    public static final int CHECKED_ICON = R.drawable.ic_checked;
    /** Drawable of an unselected row's check icon and of the select-all icon otherwise. */
    public static final int UNCHECKED_ICON = R.drawable.ic_unchecked;

    /**
     * The item kind for every row; the per-position type passed to onCreateViewHolder is not
     * consulted.
     */
    public final int viewType;
    /** Gets the number of selected rows (an Integer) after every row click. */
    public Function1 countCallback;
    /**
     * The items currently chosen, matched to rows by path. SelectionClickListener adds and removes
     * entries, and compares its size with allItems to detect a full selection.
     */
    public List selectedItems;
    /** Gets TRUE when a click selects the last row, FALSE when a click drops one of all. */
    public Function1 selectionCallback;
    /**
     * Source rows in display order; position indexes into this list, and the element class must
     * match viewType or the casts throw.
     */
    public List allItems;

    public SelectionAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Every kind returns the same list size, so the count is allItems.size() regardless of
        // viewType; a null allItems throws NullPointerException here.
        switch (this.viewType) {
            case 0:
                return this.allItems.size();
            case 1:
                return this.allItems.size();
            default:
                return this.allItems.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
                Log.d("AppCheck", String.valueOf(((AppItem) this.allItems.get(position)).selected));
                // The item's own flag is only one input: updateAppCheck also fills the check when
                // the row's path is found in selectedItems.
                boolean appSelected = ((AppItem) this.allItems.get(position)).selected;
                CardTextItemBinding cardTextItemBinding = appViewHolder.binding;
                updateAppCheck(cardTextItemBinding, appSelected, position);
                AppItem appItem = (AppItem) this.allItems.get(position);
                cardTextItemBinding.title.setText(appItem.name);
                // The byte size is shown as the subtitle, through AppUtils.formatSize.
                cardTextItemBinding.subtitle.setText(AppUtils.formatSize(appItem.size));
                View view = cardTextItemBinding.getRoot();
                // Glide loads the item's icon into the row's image view asynchronously, using the
                // row view's context.
                Glide.with(view.getContext()).load(appItem.icon).into(cardTextItemBinding.image);
                // A new listener is set on every bind and replaces the previous one, so a recycled
                // row reports clicks for the item and position it was last bound to.
                cardTextItemBinding.card.setOnClickListener(new SelectionClickListener(appItem, this, appViewHolder, position, 0));
                return;
            case 1:
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
                Log.d("AudioCheck", String.valueOf(((AudioFile) this.allItems.get(position)).selected));
                boolean audioSelected = ((AudioFile) this.allItems.get(position)).selected;
                FourTextItemBinding fourTextItemBinding = albumViewHolder.binding;
                updateAudioCheck(fourTextItemBinding, audioSelected, position);
                AudioFile audioFile = (AudioFile) this.allItems.get(position);
                fourTextItemBinding.fourthLabel.setText(audioFile.title);
                // The audio size is stored as text and parsed with Long.parseLong, so non-numeric
                // text throws NumberFormatException during binding.
                fourTextItemBinding.thirdLabel.setText(AppUtils.formatSize(Long.parseLong(audioFile.size)));
                String duration = audioFile.duration;
                // The duration is optional and is parsed as a double when present; when it is null
                // the text left from a recycled row is cleared.
                if (duration != null) {
                    fourTextItemBinding.secondLabel.setText(AppUtils.formatDuration(Double.parseDouble(duration)));
                } else {
                    fourTextItemBinding.secondLabel.setText("");
                }
                fourTextItemBinding.firstLabel.setText(audioFile.subtitle);
                fourTextItemBinding.card.setOnClickListener(new SelectionClickListener(audioFile, this, albumViewHolder, position, 1));
                return;
            default:
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
                Log.d("DocumentCheck", String.valueOf(((DocumentItem) this.allItems.get(position)).selected));
                boolean documentSelected = ((DocumentItem) this.allItems.get(position)).selected;
                CardImageTextBaseBinding cardImageTextBaseBinding = documentViewHolder.binding;
                updateDocumentCheck(cardImageTextBaseBinding, documentSelected, position);
                DocumentItem documentItem = (DocumentItem) this.allItems.get(position);
                cardImageTextBaseBinding.titleText.setText(documentItem.name);
                cardImageTextBaseBinding.subtitleText.setText(documentItem.subtitle);
                // The document size is a boxed Long; checkNotNull throws NullPointerException when
                // it is null, so every document needs a size to bind.
                Long size = documentItem.size;
                Intrinsics.checkNotNull(size);
                cardImageTextBaseBinding.footerText.setText(AppUtils.formatSize(size));
                // The file-type icon is looked up by a dotted extension: whatever
                // AppUtils.fileExtension returns for the path is prefixed with "." before
                // AppUtils.fileTypeIcon sees it.
                String concat = ".".concat(AppUtils.fileExtension(documentItem.path));
                View root = cardImageTextBaseBinding.getRoot();
                Context context = root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "root.context");
                Drawable drawable = AppUtils.fileTypeIcon(context, concat);
                cardImageTextBaseBinding.secondImage.setImageDrawable(drawable);
                // Kind 2 routes the click to the document branch of SelectionClickListener.
                cardImageTextBaseBinding.cardRoot.setOnClickListener(new SelectionClickListener(documentItem, this, documentViewHolder, position, 2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int type) {
        // The layout is chosen by the adapter's viewType, so every row of one adapter uses the
        // same layout.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater appInflater = LayoutInflater.from(recyclerView.getContext());
                // attachToRoot is false because RecyclerView adds the row view itself; the parent
                // is passed so that the layout's params are resolved against it.
                CardTextItemBinding cardTextItemBinding = DataBindingUtil.inflate(appInflater, R.layout.app_item_layout, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(cardTextItemBinding, "inflate(inflater, parent, false)");
                View appRoot = cardTextItemBinding.getRoot();
                AppViewHolder appViewHolder = new AppViewHolder(appRoot);
                // The binding is stored on the holder after construction; onBindViewHolder and
                // SelectionClickListener read it from there.
                appViewHolder.binding = cardTextItemBinding;
                return appViewHolder;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater audioInflater = LayoutInflater.from(recyclerView.getContext());
                FourTextItemBinding fourTextItemBinding = DataBindingUtil.inflate(audioInflater, R.layout.audio_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(fourTextItemBinding, "inflate(inflater, parent, false)");
                View audioRoot = fourTextItemBinding.getRoot();
                AlbumViewHolder albumViewHolder = new AlbumViewHolder(audioRoot);
                albumViewHolder.binding = fourTextItemBinding;
                return albumViewHolder;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater documentInflater = LayoutInflater.from(recyclerView.getContext());
                CardImageTextBaseBinding cardImageTextBaseBinding = DataBindingUtil.inflate(documentInflater, R.layout.document_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(cardImageTextBaseBinding, "inflate(inflater, parent, false)");
                View documentRoot = cardImageTextBaseBinding.getRoot();
                DocumentViewHolder documentViewHolder = new DocumentViewHolder(documentRoot);
                documentViewHolder.binding = cardImageTextBaseBinding;
                return documentViewHolder;
        }
    }

    // Shows the filled check icon when the item is already in selectedItems or selected is set, the
    // empty one otherwise.
    public void updateAppCheck(CardTextItemBinding cardTextItemBinding, boolean selected, int position) {
        int icon;
        Intrinsics.checkNotNullParameter(cardTextItemBinding, "binding");
        // Intrinsics.areEqual compares null-safely, so two null paths count as a match. The scan
        // costs one pass over selectedItems for each bind and stops at the first match.
        Iterator<?> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!selected) {
                    icon = UNCHECKED_ICON;
                    break;
                }
                icon = CHECKED_ICON;
                break;
            } else if (Intrinsics.areEqual(((AppItem) it.next()).path, ((AppItem) this.allItems.get(position)).path)) {
                icon = CHECKED_ICON;
                break;
            }
        }
        // badge is the app row's check indicator.
        cardTextItemBinding.badge.setImageResource(icon);
    }

    /**
     * Draws the audio check the same way: filled if the path is in selectedItems or selected is
     * true, empty otherwise.
     */
    public void updateAudioCheck(FourTextItemBinding fourTextItemBinding, boolean selected, int position) {
        int icon;
        Intrinsics.checkNotNullParameter(fourTextItemBinding, "binding");
        Iterator<?> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!selected) {
                    icon = UNCHECKED_ICON;
                    break;
                }
                icon = CHECKED_ICON;
                break;
            } else if (Intrinsics.areEqual(((AudioFile) it.next()).path, ((AudioFile) this.allItems.get(position)).path)) {
                icon = CHECKED_ICON;
                break;
            }
        }
        // On audio rows the icon goes into badge as well.
        fourTextItemBinding.badge.setImageResource(icon);
    }

    /**
     * Document rows get the same rule: filled when any selectedItems entry has this row's path,
     * otherwise decided by the selected flag. The icon is drawn into firstImage.
     */
    public void updateDocumentCheck(CardImageTextBaseBinding cardImageTextBaseBinding, boolean selected, int position) {
        int icon;
        Intrinsics.checkNotNullParameter(cardImageTextBaseBinding, "binding");
        // Each entry is cast to DocumentItem, so this adapter's selectedItems must hold only
        // documents or the bind stops with ClassCastException.
        Iterator<?> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!selected) {
                    icon = UNCHECKED_ICON;
                    break;
                }
                icon = CHECKED_ICON;
                break;
            } else if (Intrinsics.areEqual(((DocumentItem) it.next()).path, ((DocumentItem) this.allItems.get(position)).path)) {
                icon = CHECKED_ICON;
                break;
            }
        }
        cardImageTextBaseBinding.firstImage.setImageResource(icon);
    }
}
