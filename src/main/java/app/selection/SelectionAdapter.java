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

/**
 * Adapter for app, audio or document rows chosen by viewType: 0 app, 1 audio, anything else
 * document. allItems, selectedItems and both callbacks are not set here and must be assigned
 * before the first bind.
 */
public final class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Drawable of a selected row's check icon and of the select-all icon when all are selected. */
    public static final int CHECKED_ICON = R.drawable.ic_checked;
    /** Drawable of an unselected row's check icon and of the select-all icon otherwise. */
    public static final int UNCHECKED_ICON = R.drawable.ic_unchecked;

    public final int viewType;
    /** Gets the number of selected rows (an Integer) after every row click. */
    public Function1 countCallback;
    public List selectedItems;
    /** Gets TRUE when a click selects the last row, FALSE when a click drops one of all. */
    public Function1 selectionCallback;
    public List allItems;

    public SelectionAdapter(int i) {
        this.viewType = i;
    }

    /**
     * Every viewType gives the same count, the size of allItems.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.allItems.size();
            case 1:
                return this.allItems.size();
            default:
                return this.allItems.size();
        }
    }

    /**
     * Rebinds a row from allItems[position] and attaches a new click listener that captures this
     * position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
                Log.d("AppCheck", String.valueOf(((AppItem) this.allItems.get(position)).selected));
                boolean z = ((AppItem) this.allItems.get(position)).selected;
                CardTextItemBinding cardTextItemBinding = appViewHolder.binding;
                // The check is drawn from the flag and from selectedItems, so it stays correct
                // when a recycled holder is reused.
                updateAppCheck(cardTextItemBinding, z, position);
                AppItem appItem = (AppItem) this.allItems.get(position);
                cardTextItemBinding.title.setText(appItem.name);
                cardTextItemBinding.subtitle.setText(AppUtils.formatSize(appItem.size));
                View view = cardTextItemBinding.getRoot();
                Glide.with(view.getContext()).load(appItem.icon).into(cardTextItemBinding.image);
                cardTextItemBinding.card.setOnClickListener(new SelectionClickListener(appItem, this, appViewHolder, position, 0));
                return;
            case 1:
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
                Log.d("AudioCheck", String.valueOf(((AudioFile) this.allItems.get(position)).selected));
                boolean z2 = ((AudioFile) this.allItems.get(position)).selected;
                FourTextItemBinding fourTextItemBinding = albumViewHolder.binding;
                updateAudioCheck(fourTextItemBinding, z2, position);
                AudioFile audioFile = (AudioFile) this.allItems.get(position);
                fourTextItemBinding.fourthLabel.setText(audioFile.title);
                // The audio size is stored as a string and parsed here; text that is not a number
                // throws NumberFormatException.
                fourTextItemBinding.thirdLabel.setText(AppUtils.formatSize(Long.parseLong(audioFile.size)));
                String str = audioFile.duration;
                // The duration is optional and is parsed as a double when present; when it is null
                // the text left from a recycled row is cleared.
                if (str != null) {
                    fourTextItemBinding.secondLabel.setText(AppUtils.formatDuration(Double.parseDouble(str)));
                } else {
                    fourTextItemBinding.secondLabel.setText("");
                }
                fourTextItemBinding.firstLabel.setText(audioFile.subtitle);
                fourTextItemBinding.card.setOnClickListener(new SelectionClickListener(audioFile, this, albumViewHolder, position, 1));
                return;
            default:
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
                Log.d("DocumentCheck", String.valueOf(((DocumentItem) this.allItems.get(position)).selected));
                boolean z3 = ((DocumentItem) this.allItems.get(position)).selected;
                CardImageTextBaseBinding cardImageTextBaseBinding = documentViewHolder.binding;
                updateDocumentCheck(cardImageTextBaseBinding, z3, position);
                DocumentItem documentItem = (DocumentItem) this.allItems.get(position);
                cardImageTextBaseBinding.titleText.setText(documentItem.name);
                cardImageTextBaseBinding.subtitleText.setText(documentItem.subtitle);
                Long l = documentItem.size;
                // A null document size fails this check before it is formatted.
                Intrinsics.checkNotNull(l);
                cardImageTextBaseBinding.footerText.setText(AppUtils.formatSize(l));
                // The extension of the path, with a leading dot, selects the file-type icon.
                String concat = ".".concat(AppUtils.fileExtension(documentItem.path));
                View view2 = cardImageTextBaseBinding.getRoot();
                Context context = view2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "root.context");
                Drawable drawable = AppUtils.fileTypeIcon(context, concat);
                cardImageTextBaseBinding.secondImage.setImageDrawable(drawable);
                cardImageTextBaseBinding.cardRoot.setOnClickListener(new SelectionClickListener(documentItem, this, documentViewHolder, position, 2));
                return;
        }
    }

    /**
     * Inflates the row layout for viewType without attaching it to the parent, then stores the
     * binding in the new holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int type) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                CardTextItemBinding cardTextItemBinding = DataBindingUtil.inflate(from, R.layout.app_item_layout, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(cardTextItemBinding, "inflate(inflater, parent, false)");
                View view = cardTextItemBinding.getRoot();
                AppViewHolder appViewHolder = new AppViewHolder(view);
                appViewHolder.binding = cardTextItemBinding;
                return appViewHolder;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
                FourTextItemBinding fourTextItemBinding = DataBindingUtil.inflate(from2, R.layout.audio_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(fourTextItemBinding, "inflate(inflater, parent, false)");
                View view2 = fourTextItemBinding.getRoot();
                AlbumViewHolder albumViewHolder = new AlbumViewHolder(view2);
                albumViewHolder.binding = fourTextItemBinding;
                return albumViewHolder;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from3 = LayoutInflater.from(recyclerView.getContext());
                CardImageTextBaseBinding cardImageTextBaseBinding = DataBindingUtil.inflate(from3, R.layout.document_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(cardImageTextBaseBinding, "inflate(inflater, parent, false)");
                View view3 = cardImageTextBaseBinding.getRoot();
                DocumentViewHolder documentViewHolder = new DocumentViewHolder(view3);
                documentViewHolder.binding = cardImageTextBaseBinding;
                return documentViewHolder;
        }
    }

    // Shows the filled check icon when the item is already selected or z is set, the empty one otherwise.
    public void updateAppCheck(CardTextItemBinding cardTextItemBinding, boolean z, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(cardTextItemBinding, "binding");
        Iterator<?> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!z) {
                    i2 = UNCHECKED_ICON;
                    break;
                }
                i2 = CHECKED_ICON;
                break;
            } else if (Intrinsics.areEqual(((AppItem) it.next()).path, ((AppItem) this.allItems.get(i)).path)) {
                i2 = CHECKED_ICON;
                break;
            }
        }
        cardTextItemBinding.badge.setImageResource(i2);
    }

    /**
     * Draws the audio check the same way: filled if the path is in selectedItems or z is true,
     * empty otherwise.
     */
    public void updateAudioCheck(FourTextItemBinding fourTextItemBinding, boolean z, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(fourTextItemBinding, "binding");
        Iterator<?> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!z) {
                    i2 = UNCHECKED_ICON;
                    break;
                }
                i2 = CHECKED_ICON;
                break;
            } else if (Intrinsics.areEqual(((AudioFile) it.next()).path, ((AudioFile) this.allItems.get(i)).path)) {
                i2 = CHECKED_ICON;
                break;
            }
        }
        fourTextItemBinding.badge.setImageResource(i2);
    }

    /**
     * Draws the document check the same way as the app and audio rows.
     */
    public void updateDocumentCheck(CardImageTextBaseBinding cardImageTextBaseBinding, boolean z, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(cardImageTextBaseBinding, "binding");
        Iterator<?> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!z) {
                    i2 = UNCHECKED_ICON;
                    break;
                }
                i2 = CHECKED_ICON;
                break;
            } else if (Intrinsics.areEqual(((DocumentItem) it.next()).path, ((DocumentItem) this.allItems.get(i)).path)) {
                i2 = CHECKED_ICON;
                break;
            }
        }
        cardImageTextBaseBinding.firstImage.setImageResource(i2);
    }
}
