package app.selection;

import F3.l_2;

import android.util.Log;
import android.view.View;

import java.util.Iterator;

import l0.Y_2;
import l0.z_2;

import app.binding.CardImageTextBaseBinding;
import app.binding.CardTextItemBinding;
import app.binding.FourTextItemBinding;
import app.binding.InfoCardBinding;

import app.album.VideoPickerFragment;

import filesharing.ui.audio.AlbumViewHolder;

import util.AppUtils;

import model.AppItem;
import model.AudioFile;
import model.DocumentItem;
import model.VideoItem;

import document.DocumentViewHolder;

import video.VideoViewHolder;

/**
 * Click handler for one row of a selection list; type picks the item kind: 0 app, 1 audio, 2
 * document, any other value video.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final Object item;
    public final z_2 adapter;
    public final Y_2 holder;
    public final int position;

    /**
     * The fourth parameter is stored as position and the fifth as type, so callers pass the row
     * index before the kind.
     */
    public SelectionClickListener(Object obj, z_2 recyclerAdapter, Y_2 viewHolder, int itemType, int i) {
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
        Y_2 viewHolder = this.holder;
        z_2 recyclerAdapter = this.adapter;
        Object obj = this.item;
        // Every branch follows the same order: update the selected list and flag, redraw the
        // check, report the count, then report the select-all state.
        switch (this.type) {
            case 0:
                AppItem appItem = (AppItem) obj;
                G3.g_2.e("$appModel", appItem);
                SelectionAdapter selectionAdapter = (SelectionAdapter) recyclerAdapter;
                G3.g_2.e("this$0", selectionAdapter);
                AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
                G3.g_2.e("$this_apply", appViewHolder);
                boolean z = appItem.selected;
                l_2 callback = selectionAdapter.selectionCallback;
                l_2 callback2 = selectionAdapter.countCallback;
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
                        if (G3.g_2.a(str, appItem2.path)) {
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
                    callback2.i(Integer.valueOf(selectionAdapter.selectedItems.size()));
                    // False is sent only when the counts differ after the removal, for example 5
                    // of 5 dropping to 4 of 5.
                    if (selectionAdapter.allItems.size() == selectionAdapter.selectedItems.size()) {
                        return;
                    }
                    callback.i(Boolean.FALSE);
                    return;
                }
                // Selecting appends without checking for duplicates, so an item added twice raises
                // the count twice.
                appItem.selected = !z;
                selectionAdapter.selectedItems.add(appItem);
                selectionAdapter.updateAppCheck(cardTextItemBinding, appItem.selected, i);
                String str2 = AppUtils.selectedPath;
                G3.g_2.e("<set-?>", str);
                String str3 = AppUtils.selectedPath;
                Log.e("selectpath", str);
                // The count is reported before the select-all check, so listeners always see the
                // new size first.
                callback2.i(Integer.valueOf(selectionAdapter.selectedItems.size()));
                // True is sent only when every item is selected, for example 5 of 5; partial
                // selections send nothing here.
                if (selectionAdapter.allItems.size() != selectionAdapter.selectedItems.size()) {
                    return;
                }
                callback.i(Boolean.TRUE);
                return;
            case 1:
                AudioFile audioFile = (AudioFile) obj;
                G3.g_2.e("$audioModel", audioFile);
                SelectionAdapter selectionAdapter2 = (SelectionAdapter) recyclerAdapter;
                G3.g_2.e("this$0", selectionAdapter2);
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
                G3.g_2.e("$this_apply", albumViewHolder);
                boolean z3 = audioFile.selected;
                String str4 = audioFile.path;
                l_2 callback3 = selectionAdapter2.selectionCallback;
                l_2 callback4 = selectionAdapter2.countCallback;
                FourTextItemBinding fourTextItemBinding = albumViewHolder.binding;
                if (z3) {
                    Iterator it2 = selectionAdapter2.selectedItems.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        AudioFile audioFile2 = (AudioFile) it2.next();
                        if (G3.g_2.a(str4, audioFile2.path)) {
                            selectionAdapter2.selectedItems.remove(audioFile2);
                            break;
                        }
                    }
                    boolean z4 = !z3;
                    audioFile.selected = z4;
                    selectionAdapter2.updateAudioCheck(fourTextItemBinding, z4, i);
                    callback4.i(Integer.valueOf(selectionAdapter2.selectedItems.size()));
                    if (selectionAdapter2.allItems.size() == selectionAdapter2.selectedItems.size()) {
                        return;
                    }
                    callback3.i(Boolean.FALSE);
                    return;
                }
                audioFile.selected = !z3;
                selectionAdapter2.selectedItems.add(audioFile);
                selectionAdapter2.updateAudioCheck(fourTextItemBinding, audioFile.selected, i);
                String str5 = AppUtils.selectedPath;
                G3.g_2.e("<set-?>", str4);
                String str6 = AppUtils.selectedPath;
                Log.e("selectpath", str4);
                callback4.i(Integer.valueOf(selectionAdapter2.selectedItems.size()));
                if (selectionAdapter2.allItems.size() != selectionAdapter2.selectedItems.size()) {
                    return;
                }
                callback3.i(Boolean.TRUE);
                return;
            case 2:
                DocumentItem documentItem = (DocumentItem) obj;
                G3.g_2.e("$documentModel", documentItem);
                SelectionAdapter selectionAdapter3 = (SelectionAdapter) recyclerAdapter;
                G3.g_2.e("this$0", selectionAdapter3);
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
                G3.g_2.e("$this_apply", documentViewHolder);
                boolean z5 = documentItem.selected;
                String str7 = documentItem.path;
                l_2 callback5 = selectionAdapter3.selectionCallback;
                l_2 callback6 = selectionAdapter3.countCallback;
                CardImageTextBaseBinding cardImageTextBaseBinding = documentViewHolder.binding;
                if (z5) {
                    Iterator it3 = selectionAdapter3.selectedItems.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        DocumentItem documentItem2 = (DocumentItem) it3.next();
                        if (G3.g_2.a(str7, documentItem2.path)) {
                            selectionAdapter3.selectedItems.remove(documentItem2);
                            break;
                        }
                    }
                    boolean z6 = !z5;
                    documentItem.selected = z6;
                    selectionAdapter3.updateDocumentCheck(cardImageTextBaseBinding, z6, i);
                    callback6.i(Integer.valueOf(selectionAdapter3.selectedItems.size()));
                    if (selectionAdapter3.allItems.size() == selectionAdapter3.selectedItems.size()) {
                        return;
                    }
                    callback5.i(Boolean.FALSE);
                    return;
                }
                documentItem.selected = !z5;
                selectionAdapter3.selectedItems.add(documentItem);
                selectionAdapter3.updateDocumentCheck(cardImageTextBaseBinding, documentItem.selected, i);
                String str8 = AppUtils.selectedPath;
                G3.g_2.e("<set-?>", str7);
                String str9 = AppUtils.selectedPath;
                Log.e("selectpath", str7);
                // Documents also log fileUri next to the path.
                Log.e("selectpath", documentItem.fileUri);
                callback6.i(Integer.valueOf(selectionAdapter3.selectedItems.size()));
                if (selectionAdapter3.allItems.size() != selectionAdapter3.selectedItems.size()) {
                    return;
                }
                callback5.i(Boolean.TRUE);
                return;
            // In the video branch the adapter argument is cast to VideoPickerFragment, which keeps
            // its own selectedItems, allItems and callbacks.
            default:
                VideoItem videoItem = (VideoItem) obj;
                G3.g_2.e("$videoModel", videoItem);
                VideoPickerFragment videoPickerFragment = (VideoPickerFragment) recyclerAdapter;
                G3.g_2.e("this$0", videoPickerFragment);
                VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
                G3.g_2.e("$this_apply", videoViewHolder);
                boolean z7 = videoItem.selected;
                String str10 = videoItem.path;
                l_2 callback7 = videoPickerFragment.selectionCallback;
                l_2 callback8 = videoPickerFragment.countCallback;
                InfoCardBinding infoCardBinding = videoViewHolder.binding;
                if (z7) {
                    Iterator it4 = videoPickerFragment.selectedItems.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        VideoItem videoItem2 = (VideoItem) it4.next();
                        if (G3.g_2.a(str10, videoItem2.path)) {
                            videoPickerFragment.selectedItems.remove(videoItem2);
                            break;
                        }
                    }
                    boolean z8 = !z7;
                    videoItem.selected = z8;
                    videoPickerFragment.updateVideoCheck(infoCardBinding, z8, i);
                    callback8.i(Integer.valueOf(videoPickerFragment.selectedItems.size()));
                    // An equal count after removal is possible only if allItems held one more
                    // entry, so false is sent in every other case.
                    if (videoPickerFragment.allItems.size() == videoPickerFragment.selectedItems.size()) {
                        return;
                    }
                    callback7.i(Boolean.FALSE);
                    return;
                }
                videoItem.selected = !z7;
                videoPickerFragment.selectedItems.add(videoItem);
                videoPickerFragment.updateVideoCheck(infoCardBinding, videoItem.selected, i);
                String str11 = AppUtils.selectedPath;
                G3.g_2.e("<set-?>", str10);
                String str12 = AppUtils.selectedPath;
                Log.e("selectpath", str10);
                callback8.i(Integer.valueOf(videoPickerFragment.selectedItems.size()));
                if (videoPickerFragment.allItems.size() != videoPickerFragment.selectedItems.size()) {
                    return;
                }
                callback7.i(Boolean.TRUE);
                return;
        }
    }
}
