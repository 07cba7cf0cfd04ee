package app.selection;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.binding.CardImageTextBaseBinding;
import app.binding.CardTextItemBinding;
import app.binding.FourTextItemBinding;
import app.binding.ImageConstraintBaseBinding;
import app.binding.InfoCardBinding;

import app.album.VideoPickerFragment;

import app.filesharing.gallery.ImageViewHolder;

import app.ui.document.DocumentViewHolder;

import filesharing.ui.audio.AlbumViewHolder;

import utils.AppUtils;

import model.AppItem;
import model.AudioFile;
import model.DocumentItem;
import model.ImageItem;
import model.VideoItem;

import ui.video.transfer.VideoViewHolder;

/**
 * Click handler for one row of a selection list; type picks the item kind: 0 app, 1 audio, 2
 * document (rows of SelectionAdapter), 3 image, any other value video (rows of
 * VideoPickerFragment).
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final Object item;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    /**
     * The fourth parameter is stored as position and the fifth as type, so callers pass the row
     * index before the kind.
     */
    public SelectionClickListener(Object obj, RecyclerView.Adapter recyclerAdapter, RecyclerView.ViewHolder viewHolder, int itemType, int i) {
        this.type = i;
        this.item = obj;
        this.adapter = recyclerAdapter;
        this.holder = viewHolder;
        this.position = itemType;
    }

    // Toggles the item's selection, then reports the new count and, when it changes, the select-all state.
    @Override
    public final void onClick(View view) {
        int i = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        Object obj = this.item;
        // Every branch follows the same order: update the selected list and flag, redraw the
        // check, report the count, then report the select-all state.
        switch (this.type) {
            case 0:
                AppItem appItem = (AppItem) obj;
                Intrinsics.checkNotNullParameter(appItem, "$appModel");
                SelectionAdapter selectionAdapter = (SelectionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
                AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(appViewHolder, "$this_apply");
                boolean z = appItem.selected;
                Function1 callback = selectionAdapter.selectionCallback;
                Function1 callback2 = selectionAdapter.countCallback;
                CardTextItemBinding cardTextItemBinding = appViewHolder.binding;
                String str = appItem.path;
                // A selected item is removed by matching its path rather than by identity, so a
                // different object with the same path is also removed.
                if (z) {
                    Iterator it = selectionAdapter.selectedItems.iterator();
                    while (true) {
                        // When no entry matches, the list is left unchanged and the flag is still
                        // cleared below.
                        if (!it.hasNext()) {
                            break;
                        }
                        AppItem appItem2 = (AppItem) it.next();
                        if (Intrinsics.areEqual(str, appItem2.path)) {
                            selectionAdapter.selectedItems.remove(appItem2);
                            // Only the first entry with a matching path is removed; the break also
                            // avoids modifying the list while the iterator is still in use.
                            break;
                        }
                    }
                    boolean z2 = !z;
                    appItem.selected = z2;
                    // The flag is cleared before the redraw; the check still shows filled if
                    // another entry with this path remains in selectedItems.
                    selectionAdapter.updateAppCheck(cardTextItemBinding, z2, i);
                    callback2.invoke(Integer.valueOf(selectionAdapter.selectedItems.size()));
                    // False is sent only when the counts differ after the removal, for example 5
                    // of 5 dropping to 4 of 5.
                    if (selectionAdapter.allItems.size() == selectionAdapter.selectedItems.size()) {
                        return;
                    }
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                // Selecting appends without checking for duplicates, so an item added twice raises
                // the count twice.
                appItem.selected = !z;
                selectionAdapter.selectedItems.add(appItem);
                selectionAdapter.updateAppCheck(cardTextItemBinding, appItem.selected, i);
                // The clicked path becomes the shared selected path (the inlined setter's check).
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                AppUtils.selectedPath = str;
                Log.e("selectpath", str);
                // The count is reported before the select-all check, so listeners always see the
                // new size first.
                callback2.invoke(Integer.valueOf(selectionAdapter.selectedItems.size()));
                // True is sent only when every item is selected, for example 5 of 5; partial
                // selections send nothing here.
                if (selectionAdapter.allItems.size() != selectionAdapter.selectedItems.size()) {
                    return;
                }
                callback.invoke(Boolean.TRUE);
                return;
            case 1:
                AudioFile audioFile = (AudioFile) obj;
                Intrinsics.checkNotNullParameter(audioFile, "$audioModel");
                SelectionAdapter selectionAdapter2 = (SelectionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(selectionAdapter2, "this$0");
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(albumViewHolder, "$this_apply");
                boolean z3 = audioFile.selected;
                String str4 = audioFile.path;
                Function1 callback3 = selectionAdapter2.selectionCallback;
                Function1 callback4 = selectionAdapter2.countCallback;
                FourTextItemBinding fourTextItemBinding = albumViewHolder.binding;
                if (z3) {
                    Iterator it2 = selectionAdapter2.selectedItems.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        AudioFile audioFile2 = (AudioFile) it2.next();
                        if (Intrinsics.areEqual(str4, audioFile2.path)) {
                            selectionAdapter2.selectedItems.remove(audioFile2);
                            break;
                        }
                    }
                    boolean z4 = !z3;
                    audioFile.selected = z4;
                    selectionAdapter2.updateAudioCheck(fourTextItemBinding, z4, i);
                    callback4.invoke(Integer.valueOf(selectionAdapter2.selectedItems.size()));
                    if (selectionAdapter2.allItems.size() == selectionAdapter2.selectedItems.size()) {
                        return;
                    }
                    callback3.invoke(Boolean.FALSE);
                    return;
                }
                audioFile.selected = !z3;
                selectionAdapter2.selectedItems.add(audioFile);
                selectionAdapter2.updateAudioCheck(fourTextItemBinding, audioFile.selected, i);
                Intrinsics.checkNotNullParameter(str4, "<set-?>");
                AppUtils.selectedPath = str4;
                Log.e("selectpath", str4);
                callback4.invoke(Integer.valueOf(selectionAdapter2.selectedItems.size()));
                if (selectionAdapter2.allItems.size() != selectionAdapter2.selectedItems.size()) {
                    return;
                }
                callback3.invoke(Boolean.TRUE);
                return;
            case 2:
                DocumentItem documentItem = (DocumentItem) obj;
                Intrinsics.checkNotNullParameter(documentItem, "$documentModel");
                SelectionAdapter selectionAdapter3 = (SelectionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(selectionAdapter3, "this$0");
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(documentViewHolder, "$this_apply");
                boolean z5 = documentItem.selected;
                String str7 = documentItem.path;
                Function1 callback5 = selectionAdapter3.selectionCallback;
                Function1 callback6 = selectionAdapter3.countCallback;
                CardImageTextBaseBinding cardImageTextBaseBinding = documentViewHolder.binding;
                if (z5) {
                    Iterator it3 = selectionAdapter3.selectedItems.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        DocumentItem documentItem2 = (DocumentItem) it3.next();
                        if (Intrinsics.areEqual(str7, documentItem2.path)) {
                            selectionAdapter3.selectedItems.remove(documentItem2);
                            break;
                        }
                    }
                    boolean z6 = !z5;
                    documentItem.selected = z6;
                    selectionAdapter3.updateDocumentCheck(cardImageTextBaseBinding, z6, i);
                    callback6.invoke(Integer.valueOf(selectionAdapter3.selectedItems.size()));
                    if (selectionAdapter3.allItems.size() == selectionAdapter3.selectedItems.size()) {
                        return;
                    }
                    callback5.invoke(Boolean.FALSE);
                    return;
                }
                documentItem.selected = !z5;
                selectionAdapter3.selectedItems.add(documentItem);
                selectionAdapter3.updateDocumentCheck(cardImageTextBaseBinding, documentItem.selected, i);
                Intrinsics.checkNotNullParameter(str7, "<set-?>");
                AppUtils.selectedPath = str7;
                Log.e("selectpath", str7);
                // Documents also log fileUri next to the path.
                Log.e("selectpath", documentItem.fileUri);
                callback6.invoke(Integer.valueOf(selectionAdapter3.selectedItems.size()));
                if (selectionAdapter3.allItems.size() != selectionAdapter3.selectedItems.size()) {
                    return;
                }
                callback5.invoke(Boolean.TRUE);
                return;
            // The image tiles of the images page follow the video branch below: their adapter is
            // a VideoPickerFragment of viewType 0.
            case 3:
                ImageItem imageItem = (ImageItem) obj;
                Intrinsics.checkNotNullParameter(imageItem, "$imageModel");
                VideoPickerFragment imagePicker = (VideoPickerFragment) recyclerAdapter;
                Intrinsics.checkNotNullParameter(imagePicker, "this$0");
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(imageViewHolder, "$this_apply");
                boolean wasSelected = imageItem.selected;
                String imagePath = imageItem.path;
                Function1 imageSelectionCallback = imagePicker.selectionCallback;
                Function1 imageCountCallback = imagePicker.countCallback;
                ImageConstraintBaseBinding imageBinding = imageViewHolder.binding;
                if (wasSelected) {
                    Iterator imageIterator = imagePicker.selectedItems.iterator();
                    while (imageIterator.hasNext()) {
                        ImageItem selectedImage = (ImageItem) imageIterator.next();
                        if (Intrinsics.areEqual(imagePath, selectedImage.path)) {
                            imagePicker.selectedItems.remove(selectedImage);
                            break;
                        }
                    }
                    imageItem.selected = false;
                    imagePicker.updateImageCheck(imageBinding, false, i);
                    imageCountCallback.invoke(Integer.valueOf(imagePicker.selectedItems.size()));
                    if (imagePicker.allItems.size() == imagePicker.selectedItems.size()) {
                        return;
                    }
                    imageSelectionCallback.invoke(Boolean.FALSE);
                    return;
                }
                imageItem.selected = true;
                imagePicker.selectedItems.add(imageItem);
                imagePicker.updateImageCheck(imageBinding, true, i);
                Intrinsics.checkNotNullParameter(imagePath, "<set-?>");
                AppUtils.selectedPath = imagePath;
                Log.e("selectpath", imagePath);
                imageCountCallback.invoke(Integer.valueOf(imagePicker.selectedItems.size()));
                if (imagePicker.allItems.size() != imagePicker.selectedItems.size()) {
                    return;
                }
                imageSelectionCallback.invoke(Boolean.TRUE);
                return;
            // In the video branch the adapter argument is cast to VideoPickerFragment, which keeps
            // its own selectedItems, allItems and callbacks.
            default:
                VideoItem videoItem = (VideoItem) obj;
                Intrinsics.checkNotNullParameter(videoItem, "$videoModel");
                VideoPickerFragment videoPickerFragment = (VideoPickerFragment) recyclerAdapter;
                Intrinsics.checkNotNullParameter(videoPickerFragment, "this$0");
                VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(videoViewHolder, "$this_apply");
                boolean z7 = videoItem.selected;
                String str10 = videoItem.path;
                Function1 callback7 = videoPickerFragment.selectionCallback;
                Function1 callback8 = videoPickerFragment.countCallback;
                InfoCardBinding infoCardBinding = videoViewHolder.binding;
                if (z7) {
                    Iterator it4 = videoPickerFragment.selectedItems.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        VideoItem videoItem2 = (VideoItem) it4.next();
                        if (Intrinsics.areEqual(str10, videoItem2.path)) {
                            videoPickerFragment.selectedItems.remove(videoItem2);
                            break;
                        }
                    }
                    boolean z8 = !z7;
                    videoItem.selected = z8;
                    videoPickerFragment.updateVideoCheck(infoCardBinding, z8, i);
                    callback8.invoke(Integer.valueOf(videoPickerFragment.selectedItems.size()));
                    // An equal count after removal is possible only if allItems held one more
                    // entry, so false is sent in every other case.
                    if (videoPickerFragment.allItems.size() == videoPickerFragment.selectedItems.size()) {
                        return;
                    }
                    callback7.invoke(Boolean.FALSE);
                    return;
                }
                videoItem.selected = !z7;
                videoPickerFragment.selectedItems.add(videoItem);
                videoPickerFragment.updateVideoCheck(infoCardBinding, videoItem.selected, i);
                Intrinsics.checkNotNullParameter(str10, "<set-?>");
                AppUtils.selectedPath = str10;
                Log.e("selectpath", str10);
                callback8.invoke(Integer.valueOf(videoPickerFragment.selectedItems.size()));
                if (videoPickerFragment.allItems.size() != videoPickerFragment.selectedItems.size()) {
                    return;
                }
                callback7.invoke(Boolean.TRUE);
                return;
        }
    }
}
