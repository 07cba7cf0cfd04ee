package app.selection;

import app.album.ImageFragment;

import android.view.View;
import android.widget.ImageView;

import com.example.filesharing.ui.sendFile.fragment.app.AppViewModel;

import d0.r_2;

import java.util.Iterator;
import java.util.List;

import l0.z_2;

import app.binding.RecyclerTextImageBaseBinding;
import app.binding.NoInterceptListBaseBinding;
import app.binding.NoInterceptRecyclerBaseBinding;
import app.binding.NoInterceptRecyclerTextBaseBinding;
import app.binding.NoInterceptImageBaseBinding;

import app.graphics.ImageLoader;

import util.AppUtils;

import model.AppItem;
import model.AudioFile;
import model.DocumentItem;
import model.ImageItem;
import model.VideoItem;

import filesharing.ui.audio.AudioFragment;

import document.DocumentFragment;

import video.VideoListFragment;

/**
 * Handler for a fragment's select-all icon; kind picks app 0, audio 1, document 2, image 3, any
 * other value video.
 */
public final class SelectAllListener implements View.OnClickListener {
    public final int kind;
    public final r_2 fragment;
    public final X.e_2 binding;

    /**
     * The binding is the one inflated for that fragment and is cast to the matching class in each
     * branch.
     */
    public SelectAllListener(r_2 fragment, X.e_2 binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    // Selects every item of the fragment's list, or clears the selection when all were selected.
    @Override
    public final void onClick(View view) {
        // Every branch first clears the repository selection, so selecting all never leaves
        // earlier entries behind.
        switch (this.kind) {
            case 0:
                AppFragment appFragment = (AppFragment) this.fragment;
                G3.g_2.e("this$0", appFragment);
                RecyclerTextImageBaseBinding recyclerTextImageBaseBinding = (RecyclerTextImageBaseBinding) this.binding;
                G3.g_2.e("$this_apply", recyclerTextImageBaseBinding);
                boolean z = appFragment.allSelected;
                ImageView imageView = recyclerTextImageBaseBinding.selectAllIcon;
                A0.a_2 appViewModelHolder = appFragment.viewModelLazy;
                // If all items are selected, the click clears every item flag, refreshes the
                // adapter and shows the empty icon.
                if (z) {
                    appFragment.allSelected = false;
                    ((AppViewModel) appViewModelHolder.a()).repo.selectedFiles.clear();
                    Iterator it = appFragment.apps.iterator();
                    while (it.hasNext()) {
                        ((AppItem) it.next()).selected = false;
                    }
                    z_2 recyclerAdapter = appFragment.appAdapter;
                    if (recyclerAdapter == null) {
                        // This throws when the adapter has not been created yet, so the click must
                        // not come before the list is set up.
                        G3.g_2.g("appAdapter");
                        throw null;
                    }
                    recyclerAdapter.c();
                    AppUtils.selectedCount.e(0);
                    ImageLoader.setImage(appFragment.getBinding().j, 2131165442, imageView);
                    return;
                }
                // Otherwise every item is flagged and added in list order, giving one entry per
                // item.
                appFragment.allSelected = true;
                ((AppViewModel) appViewModelHolder.a()).repo.selectedFiles.clear();
                for (AppItem appItem : (List<AppItem>) appFragment.apps) {
                    appItem.selected = true;
                    ((AppViewModel) appViewModelHolder.a()).repo.selectedFiles.add(appItem);
                }
                // The shared count is set to 0 in both directions, not to the number of items.
                AppUtils.selectedCount.e(0);
                z_2 recyclerAdapter2 = appFragment.appAdapter;
                if (recyclerAdapter2 == null) {
                    G3.g_2.g("appAdapter");
                    throw null;
                }
                recyclerAdapter2.c();
                ImageLoader.setImage(appFragment.getBinding().j, 2131165441, imageView);
                return;
            case 1:
                AudioFragment audioFragment = (AudioFragment) this.fragment;
                G3.g_2.e("this$0", audioFragment);
                NoInterceptListBaseBinding noInterceptListBaseBinding = (NoInterceptListBaseBinding) this.binding;
                G3.g_2.e("$this_apply", noInterceptListBaseBinding);
                // For audio, the initialized field serves as the all-selected flag.
                boolean z2 = audioFragment.initialized;
                ImageView imageView2 = noInterceptListBaseBinding.selectAllIcon;
                if (z2) {
                    audioFragment.initialized = false;
                    audioFragment.getViewModel().repo.selectedFiles.clear();
                    Iterator it2 = audioFragment.audios.iterator();
                    while (it2.hasNext()) {
                        ((AudioFile) it2.next()).selected = false;
                    }
                    z_2 recyclerAdapter3 = audioFragment.audioAdapter;
                    if (recyclerAdapter3 == null) {
                        G3.g_2.g("audioAdapter");
                        throw null;
                    }
                    recyclerAdapter3.c();
                    AppUtils.selectedCount.e(0);
                    ImageLoader.setImage(audioFragment.getBinding().j, 2131165442, imageView2);
                    return;
                }
                audioFragment.initialized = true;
                audioFragment.getViewModel().repo.selectedFiles.clear();
                for (AudioFile audioFile : (List<AudioFile>) audioFragment.audios) {
                    audioFile.selected = true;
                    audioFragment.getViewModel().repo.selectedFiles.add(audioFile);
                }
                AppUtils.selectedCount.e(0);
                z_2 recyclerAdapter4 = audioFragment.audioAdapter;
                if (recyclerAdapter4 == null) {
                    G3.g_2.g("audioAdapter");
                    throw null;
                }
                recyclerAdapter4.c();
                ImageLoader.setImage(audioFragment.getBinding().j, 2131165441, imageView2);
                return;
            case 2:
                DocumentFragment documentFragment = (DocumentFragment) this.fragment;
                G3.g_2.e("this$0", documentFragment);
                NoInterceptRecyclerBaseBinding noInterceptRecyclerBaseBinding = (NoInterceptRecyclerBaseBinding) this.binding;
                G3.g_2.e("$this_apply", noInterceptRecyclerBaseBinding);
                boolean z3 = documentFragment.allSelected;
                ImageView imageView3 = noInterceptRecyclerBaseBinding.selectAllIcon;
                if (z3) {
                    documentFragment.allSelected = false;
                    documentFragment.getViewModel().repo.selectedFiles.clear();
                    Iterator it3 = documentFragment.documents.iterator();
                    while (it3.hasNext()) {
                        ((DocumentItem) it3.next()).selected = false;
                    }
                    z_2 recyclerAdapter5 = documentFragment.documentAdapter;
                    if (recyclerAdapter5 == null) {
                        G3.g_2.g("documentAdapter");
                        throw null;
                    }
                    recyclerAdapter5.c();
                    AppUtils.selectedCount.e(0);
                    ImageLoader.setImage(documentFragment.getBinding().j, 2131165442, imageView3);
                    return;
                }
                documentFragment.allSelected = true;
                documentFragment.getViewModel().repo.selectedFiles.clear();
                for (DocumentItem documentItem : (List<DocumentItem>) documentFragment.documents) {
                    documentItem.selected = true;
                    documentFragment.getViewModel().repo.selectedFiles.add(documentItem);
                }
                AppUtils.selectedCount.e(0);
                z_2 recyclerAdapter6 = documentFragment.documentAdapter;
                if (recyclerAdapter6 == null) {
                    G3.g_2.g("documentAdapter");
                    throw null;
                }
                recyclerAdapter6.c();
                ImageLoader.setImage(documentFragment.getBinding().j, 2131165441, imageView3);
                return;
            case 3:
                ImageFragment imageFragment = (ImageFragment) this.fragment;
                G3.g_2.e("this$0", imageFragment);
                NoInterceptRecyclerTextBaseBinding noInterceptRecyclerTextBaseBinding = (NoInterceptRecyclerTextBaseBinding) this.binding;
                G3.g_2.e("$this_apply", noInterceptRecyclerTextBaseBinding);
                boolean z4 = imageFragment.allSelected;
                ImageView imageView4 = noInterceptRecyclerTextBaseBinding.selectAllIcon;
                if (z4) {
                    imageFragment.allSelected = false;
                    imageFragment.getViewModel().repo.selectedFiles.clear();
                    Iterator it4 = imageFragment.images.iterator();
                    while (it4.hasNext()) {
                        ((ImageItem) it4.next()).selected = false;
                    }
                    // The image adapter is read through a getter, so this branch has no null check
                    // of its own.
                    imageFragment.getImageAdapter().c();
                    AppUtils.selectedCount.e(0);
                    ImageLoader.setImage(imageFragment.getBinding().j, 2131165442, imageView4);
                    return;
                }
                imageFragment.allSelected = true;
                imageFragment.getViewModel().repo.selectedFiles.clear();
                Iterator it5 = imageFragment.images.iterator();
                while (it5.hasNext()) {
                    ImageItem imageItem = (ImageItem) it5.next();
                    imageItem.selected = true;
                    imageFragment.getViewModel().repo.selectedFiles.add(imageItem);
                }
                AppUtils.selectedCount.e(0);
                imageFragment.getImageAdapter().c();
                ImageLoader.setImage(imageFragment.getBinding().j, 2131165441, imageView4);
                return;
            default:
                VideoListFragment videoListFragment = (VideoListFragment) this.fragment;
                G3.g_2.e("this$0", videoListFragment);
                NoInterceptImageBaseBinding noInterceptImageBaseBinding = (NoInterceptImageBaseBinding) this.binding;
                G3.g_2.e("$this_apply", noInterceptImageBaseBinding);
                boolean z5 = videoListFragment.allSelected;
                ImageView imageView5 = noInterceptImageBaseBinding.selectAllIcon;
                if (z5) {
                    videoListFragment.allSelected = false;
                    videoListFragment.getViewModel().repo.selectedFiles.clear();
                    Iterator it6 = videoListFragment.videos.iterator();
                    while (it6.hasNext()) {
                        ((VideoItem) it6.next()).selected = false;
                    }
                    z_2 recyclerAdapter7 = videoListFragment.videoAdapter;
                    if (recyclerAdapter7 == null) {
                        G3.g_2.g("videoAdapter");
                        throw null;
                    }
                    recyclerAdapter7.c();
                    AppUtils.selectedCount.e(0);
                    ImageLoader.setImage(videoListFragment.getBinding().j, 2131165442, imageView5);
                    return;
                }
                videoListFragment.allSelected = true;
                videoListFragment.getViewModel().repo.selectedFiles.clear();
                Iterator it7 = videoListFragment.videos.iterator();
                while (it7.hasNext()) {
                    VideoItem videoItem = (VideoItem) it7.next();
                    videoItem.selected = true;
                    videoListFragment.getViewModel().repo.selectedFiles.add(videoItem);
                }
                AppUtils.selectedCount.e(0);
                z_2 recyclerAdapter8 = videoListFragment.videoAdapter;
                if (recyclerAdapter8 == null) {
                    G3.g_2.g("videoAdapter");
                    throw null;
                }
                recyclerAdapter8.c();
                ImageLoader.setImage(videoListFragment.getBinding().j, 2131165441, imageView5);
                return;
        }
    }
}
