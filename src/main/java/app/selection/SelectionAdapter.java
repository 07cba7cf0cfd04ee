package app.selection;

import F3.l_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Iterator;
import java.util.List;

import l0.Y_2;
import l0.z_2;

import app.binding.CardImageTextBaseBinding;
import app.binding.CardTextItemBinding;
import app.binding.FourTextItemBinding;

import app.graphics.ImageLoader;

import filesharing.ui.audio.AlbumViewHolder;

import util.AppUtils;

import model.AppItem;
import model.AudioFile;
import model.DocumentItem;

import document.DocumentViewHolder;

/**
 * Adapter for app, audio or document rows chosen by viewType: 0 app, 1 audio, anything else
 * document. allItems, selectedItems and both callbacks are not set here and must be assigned
 * before the first bind.
 */
public final class SelectionAdapter extends z_2 {
    public final int viewType;
    public l_2 countCallback;
    public List selectedItems;
    public l_2 selectionCallback;
    public List allItems;

    public SelectionAdapter(int i) {
        this.viewType = i;
    }

    /**
     * Every viewType gives the same count, the size of allItems.
     */
    @Override
    public final int a() {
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
    public final void f(Y_2 viewHolder, int position) {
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
                cardTextItemBinding.nameText.setText(appItem.name);
                cardTextItemBinding.sizeText.setText(com.bumptech.glide.d_2.B(appItem.size));
                View view = cardTextItemBinding.j;
                Glide.with(view.getContext()).load(appItem.icon).into(cardTextItemBinding.iconImage);
                cardTextItemBinding.itemLayout.setOnClickListener(new SelectionClickListener(appItem, this, appViewHolder, position, 0));
                return;
            case 1:
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
                Log.d("AudioCheck", String.valueOf(((AudioFile) this.allItems.get(position)).selected));
                boolean z2 = ((AudioFile) this.allItems.get(position)).selected;
                FourTextItemBinding fourTextItemBinding = albumViewHolder.binding;
                updateAudioCheck(fourTextItemBinding, z2, position);
                AudioFile audioFile = (AudioFile) this.allItems.get(position);
                fourTextItemBinding.titleText.setText(audioFile.title);
                // The audio size is stored as a string and parsed here; text that is not a number
                // throws NumberFormatException.
                fourTextItemBinding.sizeText.setText(com.bumptech.glide.d_2.B(Long.parseLong(audioFile.size)));
                String str = audioFile.duration;
                // The duration is optional and is parsed as a double when present; when it is null
                // the text left from a recycled row is not cleared.
                if (str != null) {
                    String str2 = AppUtils.selectedPath;
                    fourTextItemBinding.durationText.setText(AppUtils.formatDuration(Double.parseDouble(str)));
                }
                fourTextItemBinding.subtitleText.setText(audioFile.subtitle);
                fourTextItemBinding.itemLayout.setOnClickListener(new SelectionClickListener(audioFile, this, albumViewHolder, position, 1));
                return;
            default:
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
                Log.d("DocumentCheck", String.valueOf(((DocumentItem) this.allItems.get(position)).selected));
                boolean z3 = ((DocumentItem) this.allItems.get(position)).selected;
                CardImageTextBaseBinding cardImageTextBaseBinding = documentViewHolder.binding;
                updateDocumentCheck(cardImageTextBaseBinding, z3, position);
                DocumentItem documentItem = (DocumentItem) this.allItems.get(position);
                cardImageTextBaseBinding.nameText.setText(documentItem.name);
                cardImageTextBaseBinding.subtitleText.setText(documentItem.subtitle);
                Long l = documentItem.size;
                // A null document size fails this check before it is formatted.
                G3.g_2.b(l);
                cardImageTextBaseBinding.sizeText.setText(com.bumptech.glide.d_2.B(l));
                // The extension of the path, with a leading dot, selects the file-type icon.
                String concat = ".".concat(com.bumptech.glide.d_2.A(documentItem.path));
                View view2 = cardImageTextBaseBinding.j;
                Context context = view2.getContext();
                G3.g_2.d("root.context", context);
                Drawable drawable = com.bumptech.glide.d_2.E(context, concat);
                cardImageTextBaseBinding.iconImage.setImageDrawable(drawable);
                cardImageTextBaseBinding.itemLayout.setOnClickListener(new SelectionClickListener(documentItem, this, documentViewHolder, position, 2));
                return;
        }
    }

    /**
     * Inflates the row layout for viewType without attaching it to the parent, then stores the
     * binding in the new holder.
     */
    @Override
    public final Y_2 g(RecyclerView recyclerView) {
        switch (this.viewType) {
            case 0:
                G3.g_2.e("parent", recyclerView);
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                int i = CardTextItemBinding.sDefaultFlag;
                DataBinderMapperImpl dataBinderMapperImpl = X.b_2.a;
                CardTextItemBinding cardTextItemBinding = (CardTextItemBinding) X.e_2.P(from, 2131492903, recyclerView, false, null);
                G3.g_2.d("inflate(inflater, parent, false)", cardTextItemBinding);
                View view = cardTextItemBinding.j;
                AppViewHolder appViewHolder = new AppViewHolder(view);
                appViewHolder.binding = cardTextItemBinding;
                return appViewHolder;
            case 1:
                G3.g_2.e("parent", recyclerView);
                LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
                int i2 = FourTextItemBinding.sDefaultFlag;
                DataBinderMapperImpl dataBinderMapperImpl2 = X.b_2.a;
                FourTextItemBinding fourTextItemBinding = (FourTextItemBinding) X.e_2.P(from2, 2131492904, recyclerView, false, null);
                G3.g_2.d("inflate(inflater, parent, false)", fourTextItemBinding);
                View view2 = fourTextItemBinding.j;
                AlbumViewHolder albumViewHolder = new AlbumViewHolder(view2);
                albumViewHolder.binding = fourTextItemBinding;
                return albumViewHolder;
            default:
                G3.g_2.e("parent", recyclerView);
                LayoutInflater from3 = LayoutInflater.from(recyclerView.getContext());
                int i3 = CardImageTextBaseBinding.EMPTY_INDEX;
                DataBinderMapperImpl dataBinderMapperImpl3 = X.b_2.a;
                CardImageTextBaseBinding cardImageTextBaseBinding = (CardImageTextBaseBinding) X.e_2.P(from3, 2131492925, recyclerView, false, null);
                G3.g_2.d("inflate(inflater, parent, false)", cardImageTextBaseBinding);
                View view3 = cardImageTextBaseBinding.j;
                DocumentViewHolder documentViewHolder = new DocumentViewHolder(view3);
                documentViewHolder.binding = cardImageTextBaseBinding;
                return documentViewHolder;
        }
    }

    // Shows the filled check icon when the item is already selected or z is set, the empty one otherwise.
    public void updateAppCheck(CardTextItemBinding cardTextItemBinding, boolean z, int i) {
        int i2;
        G3.g_2.e("binding", cardTextItemBinding);
        Iterator<?> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!z) {
                    i2 = 2131165442;
                    break;
                }
                i2 = 2131165441;
                break;
            } else if (G3.g_2.a(((AppItem) it.next()).path, ((AppItem) this.allItems.get(i)).path)) {
                i2 = 2131165441;
                break;
            }
        }
        ImageLoader.setCompatImage(cardTextItemBinding.j, i2, cardTextItemBinding.checkIcon);
    }

    /**
     * Draws the audio check the same way: filled if the path is in selectedItems or z is true,
     * empty otherwise.
     */
    public void updateAudioCheck(FourTextItemBinding fourTextItemBinding, boolean z, int i) {
        int i2;
        G3.g_2.e("binding", fourTextItemBinding);
        Iterator<?> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!z) {
                    i2 = 2131165442;
                    break;
                }
                i2 = 2131165441;
                break;
            } else if (G3.g_2.a(((AudioFile) it.next()).path, ((AudioFile) this.allItems.get(i)).path)) {
                i2 = 2131165441;
                break;
            }
        }
        ImageLoader.setCompatImage(fourTextItemBinding.j, i2, fourTextItemBinding.checkIcon);
    }

    /**
     * Draws the document check the same way as the app and audio rows.
     */
    public void updateDocumentCheck(CardImageTextBaseBinding cardImageTextBaseBinding, boolean z, int i) {
        int i2;
        G3.g_2.e("binding", cardImageTextBaseBinding);
        Iterator<?> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!z) {
                    i2 = 2131165442;
                    break;
                }
                i2 = 2131165441;
                break;
            } else if (G3.g_2.a(((DocumentItem) it.next()).path, ((DocumentItem) this.allItems.get(i)).path)) {
                i2 = 2131165441;
                break;
            }
        }
        ImageLoader.setCompatImage(cardImageTextBaseBinding.j, i2, cardImageTextBaseBinding.checkIcon);
    }
}
