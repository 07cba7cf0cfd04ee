/*
 * Click handler for a list page's select-all icon that changes the selection of every item in one
 * fragment's list at once. kind picks the fragment and binding classes: 0 app, 1 audio, 2
 * document, 3 image, and any other value video. The fragment and binding passed to the constructor
 * must match that kind, or the casts in onClick throw ClassCastException. Each branch reads the
 * fragment's allSelected flag, rewrites the item flags and the view model repository's
 * selectedFiles to match, asks the adapter to rebind every row, and swaps the binding's imageView
 * between SelectionAdapter's checked and unchecked drawables.
 */
package app.selection;

import app.album.ImageFragment;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filesharing.ui.sendFile.fragment.app.AppViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.binding.RecyclerTextImageBaseBinding;
import app.binding.NoInterceptListBaseBinding;
import app.binding.NoInterceptRecyclerBaseBinding;
import app.binding.NoInterceptRecyclerTextBaseBinding;
import app.binding.NoInterceptImageBaseBinding;

import utils.AppUtils;

import model.AppItem;
import model.AudioFile;
import model.DocumentItem;
import model.ImageItem;
import model.VideoItem;

import filesharing.ui.audio.AudioFragment;

import app.ui.document.DocumentFragment;

import video.VideoListFragment;

public final class SelectAllListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick; values above 3 and negative values both go to the video
     * branch.
     */
    public final int kind;
    /**
     * Fragment whose list, flag and adapter are changed; it is cast to the kind's fragment class
     * on each click.
     */
    public final Fragment fragment;
    /**
     * Binding that holds the imageView whose drawable shows the select-all state.
     */
    public final ViewDataBinding binding;

    public SelectAllListener(Fragment fragment, ViewDataBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    // Selects every item of the fragment's list, or clears the selection when all were selected.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppFragment appFragment = (AppFragment) this.fragment;
                // Kotlin parameter check: a null fragment throws NullPointerException before
                // anything is changed.
                Intrinsics.checkNotNullParameter(appFragment, "this$0");
                RecyclerTextImageBaseBinding recyclerTextImageBaseBinding = (RecyclerTextImageBaseBinding) this.binding;
                Intrinsics.checkNotNullParameter(recyclerTextImageBaseBinding, "$this_apply");
                // allSelected is the toggle's state: true makes this click clear everything, and
                // false makes it select everything.
                boolean appsAllSelected = appFragment.allSelected;
                ImageView imageView = recyclerTextImageBaseBinding.imageView;
                // A Kotlin Lazy holds the view model; getValue creates it on the first call and
                // returns the same instance afterwards, so each getValue below reaches the same
                // repository.
                Lazy appViewModelHolder = appFragment.viewModelDelegate;
                if (appsAllSelected) {
                    // Clearing drops every entry from the repository's selectedFiles, not only the
                    // entries of this page's items.
                    appFragment.allSelected = false;
                    ((AppViewModel) appViewModelHolder.getValue()).repo.selectedFiles.clear();
                    // Every item's flag is reset as well, so the items agree with the emptied
                    // selectedFiles.
                    Iterator it = appFragment.appList.iterator();
                    while (it.hasNext()) {
                        ((AppItem) it.next()).selected = false;
                    }
                    // When appAdapter is null, throwUninitializedPropertyAccessException throws an
                    // UninitializedPropertyAccessException naming it, as for an unset Kotlin
                    // lateinit property; the throw null after it is never reached.
                    RecyclerView.Adapter recyclerAdapter = appFragment.appAdapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appAdapter");
                        throw null;
                    }
                    // Every row is rebound because every item's flag changed, so each visible
                    // check redraws.
                    recyclerAdapter.notifyDataSetChanged();
                    AppUtils.updateCount(0);
                    // After a clear the select-all icon shows the empty check, and the next click
                    // takes the selecting path below.
                    imageView.setImageResource(SelectionAdapter.UNCHECKED_ICON);
                    return;
                }
                // selectedFiles is emptied before the loop, so an item already added by a single
                // row click is not added a second time.
                appFragment.allSelected = true;
                ((AppViewModel) appViewModelHolder.getValue()).repo.selectedFiles.clear();
                // Each item is flagged and appended in list order, so selectedFiles ends with one
                // entry per list element; for example, 4 apps give 4 entries.
                for (AppItem appItem : (List<AppItem>) appFragment.appList) {
                    appItem.selected = true;
                    ((AppViewModel) appViewModelHolder.getValue()).repo.selectedFiles.add(appItem);
                }
                AppUtils.updateCount(0);
                RecyclerView.Adapter recyclerAdapter2 = appFragment.appAdapter;
                if (recyclerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appAdapter");
                    throw null;
                }
                recyclerAdapter2.notifyDataSetChanged();
                // The filled icon marks the list as fully selected, and the next click takes the
                // clearing branch above.
                imageView.setImageResource(SelectionAdapter.CHECKED_ICON);
                return;
            case 1:
                // Audio branch: the same steps as the app branch, using the repository from
                // getViewModel(), the audios list and audioAdapter.
                AudioFragment audioFragment = (AudioFragment) this.fragment;
                Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                NoInterceptListBaseBinding noInterceptListBaseBinding = (NoInterceptListBaseBinding) this.binding;
                Intrinsics.checkNotNullParameter(noInterceptListBaseBinding, "$this_apply");
                boolean audiosAllSelected = audioFragment.allSelected;
                ImageView imageView2 = noInterceptListBaseBinding.imageView;
                if (audiosAllSelected) {
                    audioFragment.allSelected = false;
                    audioFragment.getViewModel().repo.selectedFiles.clear();
                    Iterator it2 = audioFragment.audios.iterator();
                    while (it2.hasNext()) {
                        ((AudioFile) it2.next()).selected = false;
                    }
                    // The same null check as the app branch, applied here to audioAdapter.
                    RecyclerView.Adapter recyclerAdapter3 = audioFragment.audioAdapter;
                    if (recyclerAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                        throw null;
                    }
                    recyclerAdapter3.notifyDataSetChanged();
                    AppUtils.updateCount(0);
                    imageView2.setImageResource(SelectionAdapter.UNCHECKED_ICON);
                    return;
                }
                audioFragment.allSelected = true;
                audioFragment.getViewModel().repo.selectedFiles.clear();
                // For example, 10 audios leave 10 entries in selectedFiles and allSelected set to
                // true.
                for (AudioFile audioFile : (List<AudioFile>) audioFragment.audios) {
                    audioFile.selected = true;
                    audioFragment.getViewModel().repo.selectedFiles.add(audioFile);
                }
                AppUtils.updateCount(0);
                RecyclerView.Adapter recyclerAdapter4 = audioFragment.audioAdapter;
                if (recyclerAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                    throw null;
                }
                recyclerAdapter4.notifyDataSetChanged();
                imageView2.setImageResource(SelectionAdapter.CHECKED_ICON);
                return;
            case 2:
                // Document branch: the same sequence over documents and documentAdapter, with the
                // repository from getViewModel().
                DocumentFragment documentFragment = (DocumentFragment) this.fragment;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                NoInterceptRecyclerBaseBinding noInterceptRecyclerBaseBinding = (NoInterceptRecyclerBaseBinding) this.binding;
                Intrinsics.checkNotNullParameter(noInterceptRecyclerBaseBinding, "$this_apply");
                boolean documentsAllSelected = documentFragment.allSelected;
                ImageView imageView3 = noInterceptRecyclerBaseBinding.imageView;
                if (documentsAllSelected) {
                    documentFragment.allSelected = false;
                    documentFragment.getViewModel().repo.selectedFiles.clear();
                    Iterator it3 = documentFragment.documents.iterator();
                    while (it3.hasNext()) {
                        ((DocumentItem) it3.next()).selected = false;
                    }
                    RecyclerView.Adapter recyclerAdapter5 = documentFragment.documentAdapter;
                    if (recyclerAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                        throw null;
                    }
                    recyclerAdapter5.notifyDataSetChanged();
                    AppUtils.updateCount(0);
                    imageView3.setImageResource(SelectionAdapter.UNCHECKED_ICON);
                    return;
                }
                documentFragment.allSelected = true;
                documentFragment.getViewModel().repo.selectedFiles.clear();
                for (DocumentItem documentItem : (List<DocumentItem>) documentFragment.documents) {
                    documentItem.selected = true;
                    documentFragment.getViewModel().repo.selectedFiles.add(documentItem);
                }
                AppUtils.updateCount(0);
                RecyclerView.Adapter recyclerAdapter6 = documentFragment.documentAdapter;
                if (recyclerAdapter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                    throw null;
                }
                recyclerAdapter6.notifyDataSetChanged();
                imageView3.setImageResource(SelectionAdapter.CHECKED_ICON);
                return;
            case 3:
                // Image branch: the view model comes from getImageViewModel() and the adapter from
                // getImageAdapter().
                ImageFragment imageFragment = (ImageFragment) this.fragment;
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                NoInterceptRecyclerTextBaseBinding noInterceptRecyclerTextBaseBinding = (NoInterceptRecyclerTextBaseBinding) this.binding;
                Intrinsics.checkNotNullParameter(noInterceptRecyclerTextBaseBinding, "$this_apply");
                boolean imagesAllSelected = imageFragment.allSelected;
                ImageView imageView4 = noInterceptRecyclerTextBaseBinding.imageView;
                if (imagesAllSelected) {
                    imageFragment.allSelected = false;
                    imageFragment.getImageViewModel().repo.selectedFiles.clear();
                    Iterator it4 = imageFragment.images.iterator();
                    while (it4.hasNext()) {
                        ((ImageItem) it4.next()).selected = false;
                    }
                    // All image rows are rebound after the flags change so their checks redraw.
                    imageFragment.getImageAdapter().notifyDataSetChanged();
                    AppUtils.updateCount(0);
                    imageView4.setImageResource(SelectionAdapter.UNCHECKED_ICON);
                    return;
                }
                imageFragment.allSelected = true;
                // Emptied before the loop so that each image appears once in selectedFiles.
                imageFragment.getImageViewModel().repo.selectedFiles.clear();
                Iterator it5 = imageFragment.images.iterator();
                while (it5.hasNext()) {
                    ImageItem imageItem = (ImageItem) it5.next();
                    imageItem.selected = true;
                    imageFragment.getImageViewModel().repo.selectedFiles.add(imageItem);
                }
                AppUtils.updateCount(0);
                imageFragment.getImageAdapter().notifyDataSetChanged();
                imageView4.setImageResource(SelectionAdapter.CHECKED_ICON);
                return;
            default:
                // Any kind other than 0 to 3 is treated as the video page; a fragment of another
                // class fails this cast.
                VideoListFragment videoListFragment = (VideoListFragment) this.fragment;
                Intrinsics.checkNotNullParameter(videoListFragment, "this$0");
                NoInterceptImageBaseBinding noInterceptImageBaseBinding = (NoInterceptImageBaseBinding) this.binding;
                Intrinsics.checkNotNullParameter(noInterceptImageBaseBinding, "$this_apply");
                boolean videosAllSelected = videoListFragment.allSelected;
                ImageView imageView5 = noInterceptImageBaseBinding.imageView;
                if (videosAllSelected) {
                    videoListFragment.allSelected = false;
                    videoListFragment.getViewModel().repo.selectedFiles.clear();
                    Iterator it6 = videoListFragment.videos.iterator();
                    while (it6.hasNext()) {
                        ((VideoItem) it6.next()).selected = false;
                    }
                    RecyclerView.Adapter recyclerAdapter7 = videoListFragment.videoAdapter;
                    if (recyclerAdapter7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                        throw null;
                    }
                    recyclerAdapter7.notifyDataSetChanged();
                    AppUtils.updateCount(0);
                    imageView5.setImageResource(SelectionAdapter.UNCHECKED_ICON);
                    return;
                }
                videoListFragment.allSelected = true;
                videoListFragment.getViewModel().repo.selectedFiles.clear();
                // Each video is flagged and then appended, one entry per element of videos.
                Iterator it7 = videoListFragment.videos.iterator();
                while (it7.hasNext()) {
                    VideoItem videoItem = (VideoItem) it7.next();
                    videoItem.selected = true;
                    videoListFragment.getViewModel().repo.selectedFiles.add(videoItem);
                }
                AppUtils.updateCount(0);
                RecyclerView.Adapter recyclerAdapter8 = videoListFragment.videoAdapter;
                if (recyclerAdapter8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                    throw null;
                }
                recyclerAdapter8.notifyDataSetChanged();
                imageView5.setImageResource(SelectionAdapter.CHECKED_ICON);
                return;
        }
    }
}
