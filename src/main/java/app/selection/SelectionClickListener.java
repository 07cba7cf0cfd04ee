/*
 * Handles a click on one selectable row by flipping that item's selection. It keeps the adapter's
 * selectedItems list, the item's selected flag, the row's check icon and the shared
 * AppUtils.selectedPath in step. Each branch uses the same four members of its adapter
 * (selectedItems, allItems, countCallback and selectionCallback), so these must be set before a
 * row can be clicked. After every toggle countCallback receives the new list size.
 * selectionCallback then receives TRUE when a selection makes the list as long as allItems, or
 * FALSE when a deselection leaves it shorter.
 */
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
    /**
     * Branch selector fixed at construction; it also fixes the casts applied to item, adapter and
     * holder.
     */
    public final int type;
    /**
     * The item captured when the row was bound; its selected flag is read and flipped in place.
     */
    public final Object item;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Row index passed to the update*Check methods, which read allItems at this index to get the
     * path to match.
     */
    public final int position;

    /** Callers pass the row index before the kind. */
    public SelectionClickListener(Object item, RecyclerView.Adapter recyclerAdapter, RecyclerView.ViewHolder viewHolder, int position, int type) {
        this.type = type;
        this.item = item;
        this.adapter = recyclerAdapter;
        this.holder = viewHolder;
        this.position = position;
    }

    // Toggles the item's selection, then reports the new count and, when it changes, the select-all state.
    @Override
    public final void onClick(View view) {
        // The fields are copied to locals once; none of them change after construction.
        int position = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        Object item = this.item;
        switch (this.type) {
            case 0:
                AppItem appItem = (AppItem) item;
                // Kotlin parameter checks: a null item, adapter or holder throws
                // NullPointerException before any state changes.
                Intrinsics.checkNotNullParameter(appItem, "$appModel");
                SelectionAdapter appAdapter = (SelectionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(appAdapter, "this$0");
                AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(appViewHolder, "$this_apply");
                // The flag decides the branch: true means this click deselects, and false means it
                // selects.
                boolean appWasSelected = appItem.selected;
                Function1 appSelectionCallback = appAdapter.selectionCallback;
                Function1 appCountCallback = appAdapter.countCallback;
                CardTextItemBinding cardTextItemBinding = appViewHolder.binding;
                String appPath = appItem.path;
                if (appWasSelected) {
                    // Removal is by path, not identity: the first selectedItems entry whose path
                    // equals the clicked item's path is removed, even if it is a different object.
                    // The loop stops right after remove, so the iterator is not advanced over the
                    // changed list, and at most one entry goes per click.
                    Iterator appIterator = appAdapter.selectedItems.iterator();
                    while (true) {
                        if (!appIterator.hasNext()) {
                            break;
                        }
                        AppItem selectedApp = (AppItem) appIterator.next();
                        if (Intrinsics.areEqual(appPath, selectedApp.path)) {
                            appAdapter.selectedItems.remove(selectedApp);
                            break;
                        }
                    }
                    // This is always false here, since this branch runs only when the item was
                    // selected.
                    boolean appSelected = !appWasSelected;
                    appItem.selected = appSelected;
                    // The row is redrawn at once; with the entry removed and the flag false, the
                    // icon turns empty unless another entry with the same path is still listed.
                    appAdapter.updateAppCheck(cardTextItemBinding, appSelected, position);
                    // The count is the list size after removal; for example, 5 selected become 4.
                    appCountCallback.invoke(Integer.valueOf(appAdapter.selectedItems.size()));
                    // After a deselection the sizes match only if selectedItems holds extra
                    // entries. Otherwise, as with 5 items and 4 selected, selectionCallback gets
                    // FALSE.
                    if (appAdapter.allItems.size() == appAdapter.selectedItems.size()) {
                        return;
                    }
                    appSelectionCallback.invoke(Boolean.FALSE);
                    return;
                }
                // Select branch: the flag becomes true, and the item is appended without checking
                // for an existing entry with the same path.
                appItem.selected = !appWasSelected;
                appAdapter.selectedItems.add(appItem);
                // The check is drawn from the new flag and the appended entry, so it shows filled.
                appAdapter.updateAppCheck(cardTextItemBinding, appItem.selected, position);
                // The clicked path becomes the shared selected path (the inlined setter's check).
                Intrinsics.checkNotNullParameter(appPath, "<set-?>");
                AppUtils.selectedPath = appPath;
                Log.e("selectpath", appPath);
                // The count is the new size; for example, 2 selected become 3.
                appCountCallback.invoke(Integer.valueOf(appAdapter.selectedItems.size()));
                // A full selection is detected by size alone: 3 items and 3 entries give TRUE, and
                // with fewer entries nothing more is reported.
                if (appAdapter.allItems.size() != appAdapter.selectedItems.size()) {
                    return;
                }
                appSelectionCallback.invoke(Boolean.TRUE);
                return;
            case 1:
                // Audio branch: the same steps as the app branch on AudioFile items, with
                // updateAudioCheck redrawing the row.
                AudioFile audioFile = (AudioFile) item;
                Intrinsics.checkNotNullParameter(audioFile, "$audioModel");
                SelectionAdapter audioAdapter = (SelectionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(audioAdapter, "this$0");
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(albumViewHolder, "$this_apply");
                boolean audioWasSelected = audioFile.selected;
                String audioPath = audioFile.path;
                Function1 audioSelectionCallback = audioAdapter.selectionCallback;
                Function1 audioCountCallback = audioAdapter.countCallback;
                FourTextItemBinding fourTextItemBinding = albumViewHolder.binding;
                if (audioWasSelected) {
                    // Removes the first entry with this path, then stops iterating.
                    Iterator audioIterator = audioAdapter.selectedItems.iterator();
                    while (true) {
                        if (!audioIterator.hasNext()) {
                            break;
                        }
                        AudioFile selectedAudio = (AudioFile) audioIterator.next();
                        if (Intrinsics.areEqual(audioPath, selectedAudio.path)) {
                            audioAdapter.selectedItems.remove(selectedAudio);
                            break;
                        }
                    }
                    boolean audioSelected = !audioWasSelected;
                    audioFile.selected = audioSelected;
                    audioAdapter.updateAudioCheck(fourTextItemBinding, audioSelected, position);
                    audioCountCallback.invoke(Integer.valueOf(audioAdapter.selectedItems.size()));
                    if (audioAdapter.allItems.size() == audioAdapter.selectedItems.size()) {
                        return;
                    }
                    audioSelectionCallback.invoke(Boolean.FALSE);
                    return;
                }
                audioFile.selected = !audioWasSelected;
                audioAdapter.selectedItems.add(audioFile);
                audioAdapter.updateAudioCheck(fourTextItemBinding, audioFile.selected, position);
                // A null path throws here, so these branches only ever give AppUtils.selectedPath
                // a non-null value.
                Intrinsics.checkNotNullParameter(audioPath, "<set-?>");
                AppUtils.selectedPath = audioPath;
                Log.e("selectpath", audioPath);
                audioCountCallback.invoke(Integer.valueOf(audioAdapter.selectedItems.size()));
                if (audioAdapter.allItems.size() != audioAdapter.selectedItems.size()) {
                    return;
                }
                audioSelectionCallback.invoke(Boolean.TRUE);
                return;
            case 2:
                // Document branch: the same flow, with the check drawn by updateDocumentCheck.
                DocumentItem documentItem = (DocumentItem) item;
                Intrinsics.checkNotNullParameter(documentItem, "$documentModel");
                SelectionAdapter documentAdapter = (SelectionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(documentAdapter, "this$0");
                DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(documentViewHolder, "$this_apply");
                boolean documentWasSelected = documentItem.selected;
                String documentPath = documentItem.path;
                Function1 documentSelectionCallback = documentAdapter.selectionCallback;
                Function1 documentCountCallback = documentAdapter.countCallback;
                CardImageTextBaseBinding cardImageTextBaseBinding = documentViewHolder.binding;
                if (documentWasSelected) {
                    Iterator documentIterator = documentAdapter.selectedItems.iterator();
                    while (true) {
                        if (!documentIterator.hasNext()) {
                            break;
                        }
                        DocumentItem selectedDocument = (DocumentItem) documentIterator.next();
                        if (Intrinsics.areEqual(documentPath, selectedDocument.path)) {
                            documentAdapter.selectedItems.remove(selectedDocument);
                            break;
                        }
                    }
                    boolean documentSelected = !documentWasSelected;
                    documentItem.selected = documentSelected;
                    documentAdapter.updateDocumentCheck(cardImageTextBaseBinding, documentSelected, position);
                    documentCountCallback.invoke(Integer.valueOf(documentAdapter.selectedItems.size()));
                    if (documentAdapter.allItems.size() == documentAdapter.selectedItems.size()) {
                        return;
                    }
                    documentSelectionCallback.invoke(Boolean.FALSE);
                    return;
                }
                documentItem.selected = !documentWasSelected;
                documentAdapter.selectedItems.add(documentItem);
                documentAdapter.updateDocumentCheck(cardImageTextBaseBinding, documentItem.selected, position);
                Intrinsics.checkNotNullParameter(documentPath, "<set-?>");
                AppUtils.selectedPath = documentPath;
                Log.e("selectpath", documentPath);
                // The selected document's fileUri is logged after its path.
                Log.e("selectpath", documentItem.fileUri);
                documentCountCallback.invoke(Integer.valueOf(documentAdapter.selectedItems.size()));
                if (documentAdapter.allItems.size() != documentAdapter.selectedItems.size()) {
                    return;
                }
                documentSelectionCallback.invoke(Boolean.TRUE);
                return;
            // The image tiles of the images page follow the video branch below: their adapter is
            // a VideoPickerFragment of viewType 0.
            case 3:
                // The adapter of this branch is cast to VideoPickerFragment; its selectedItems,
                // allItems and callbacks are used here the same way as SelectionAdapter's.
                ImageItem imageItem = (ImageItem) item;
                Intrinsics.checkNotNullParameter(imageItem, "$imageModel");
                VideoPickerFragment imagePicker = (VideoPickerFragment) recyclerAdapter;
                Intrinsics.checkNotNullParameter(imagePicker, "this$0");
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(imageViewHolder, "$this_apply");
                boolean imageWasSelected = imageItem.selected;
                String imagePath = imageItem.path;
                Function1 imageSelectionCallback = imagePicker.selectionCallback;
                Function1 imageCountCallback = imagePicker.countCallback;
                ImageConstraintBaseBinding imageBinding = imageViewHolder.binding;
                if (imageWasSelected) {
                    Iterator imageIterator = imagePicker.selectedItems.iterator();
                    while (imageIterator.hasNext()) {
                        ImageItem selectedImage = (ImageItem) imageIterator.next();
                        if (Intrinsics.areEqual(imagePath, selectedImage.path)) {
                            imagePicker.selectedItems.remove(selectedImage);
                            break;
                        }
                    }
                    // The flags are written as literals here, which gives the same result as
                    // negating the old flag in this branch.
                    imageItem.selected = false;
                    // updateImageCheck receives the holder's ImageConstraintBaseBinding and this
                    // row's position.
                    imagePicker.updateImageCheck(imageBinding, false, position);
                    imageCountCallback.invoke(Integer.valueOf(imagePicker.selectedItems.size()));
                    if (imagePicker.allItems.size() == imagePicker.selectedItems.size()) {
                        return;
                    }
                    imageSelectionCallback.invoke(Boolean.FALSE);
                    return;
                }
                // The item is appended without a duplicate check, as in the other branches.
                imageItem.selected = true;
                imagePicker.selectedItems.add(imageItem);
                imagePicker.updateImageCheck(imageBinding, true, position);
                Intrinsics.checkNotNullParameter(imagePath, "<set-?>");
                AppUtils.selectedPath = imagePath;
                Log.e("selectpath", imagePath);
                imageCountCallback.invoke(Integer.valueOf(imagePicker.selectedItems.size()));
                // For example, 12 images with 12 entries after this click send TRUE.
                if (imagePicker.allItems.size() != imagePicker.selectedItems.size()) {
                    return;
                }
                imageSelectionCallback.invoke(Boolean.TRUE);
                return;
            default:
                // Video branch, reached for any type other than 0 to 3; an item that is not a
                // VideoItem fails this cast.
                VideoItem videoItem = (VideoItem) item;
                Intrinsics.checkNotNullParameter(videoItem, "$videoModel");
                VideoPickerFragment videoPickerFragment = (VideoPickerFragment) recyclerAdapter;
                Intrinsics.checkNotNullParameter(videoPickerFragment, "this$0");
                VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(videoViewHolder, "$this_apply");
                boolean videoWasSelected = videoItem.selected;
                String videoPath = videoItem.path;
                Function1 videoSelectionCallback = videoPickerFragment.selectionCallback;
                Function1 videoCountCallback = videoPickerFragment.countCallback;
                InfoCardBinding infoCardBinding = videoViewHolder.binding;
                if (videoWasSelected) {
                    // The same path-based removal as above; only the first matching entry goes.
                    Iterator videoIterator = videoPickerFragment.selectedItems.iterator();
                    while (true) {
                        if (!videoIterator.hasNext()) {
                            break;
                        }
                        VideoItem selectedVideo = (VideoItem) videoIterator.next();
                        if (Intrinsics.areEqual(videoPath, selectedVideo.path)) {
                            videoPickerFragment.selectedItems.remove(selectedVideo);
                            break;
                        }
                    }
                    boolean videoSelected = !videoWasSelected;
                    videoItem.selected = videoSelected;
                    // updateVideoCheck receives the holder's InfoCardBinding and this row's
                    // position.
                    videoPickerFragment.updateVideoCheck(infoCardBinding, videoSelected, position);
                    videoCountCallback.invoke(Integer.valueOf(videoPickerFragment.selectedItems.size()));
                    if (videoPickerFragment.allItems.size() == videoPickerFragment.selectedItems.size()) {
                        return;
                    }
                    videoSelectionCallback.invoke(Boolean.FALSE);
                    return;
                }
                videoItem.selected = !videoWasSelected;
                videoPickerFragment.selectedItems.add(videoItem);
                videoPickerFragment.updateVideoCheck(infoCardBinding, videoItem.selected, position);
                // The same null check as in the other branches runs before the shared path is
                // replaced.
                Intrinsics.checkNotNullParameter(videoPath, "<set-?>");
                AppUtils.selectedPath = videoPath;
                Log.e("selectpath", videoPath);
                videoCountCallback.invoke(Integer.valueOf(videoPickerFragment.selectedItems.size()));
                if (videoPickerFragment.allItems.size() != videoPickerFragment.selectedItems.size()) {
                    return;
                }
                videoSelectionCallback.invoke(Boolean.TRUE);
                return;
        }
    }
}
