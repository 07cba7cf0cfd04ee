/*
 * Builds the audio screen: a vertical list of selectable audio files under a horizontal strip of
 * albums, both fed by LiveData from the view model's repository. onCreateView inflates the layout
 * and keeps the binding, activity and context; onViewCreated then creates both adapters, wires
 * AudioFilterCallback instances for album taps, album lists and audio lists, and hooks the
 * select-all icon. The fields are public and shared with those callbacks, which replace or edit
 * albums, audios and filteredAudios and refresh the adapters.
 */
package filesharing.ui.audio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.fragment.audio.AudioViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.NoInterceptListBaseBinding;

import app.filesharing.gallery.GalleryAdapter;

import app.selection.SelectAllListener;
import app.selection.SelectionAdapter;
import app.selection.SelectionChangeListener;

import app.sendfile.FunctionObserver;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentViewModelLambda;

import model.AlbumItem;
import model.AudioFile;

public final class AudioFragment extends Fragment {
    public NoInterceptListBaseBinding binding;
    public Context mContext;
    public Activity activity;
    /**
     * Resolved lazily on the first getViewModel call, not when the fragment is constructed.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AudioViewModel.class), new FragmentViewModelLambda(21, this),
            new FragmentViewModelLambda(22, this), new FragmentViewModelLambda(23, this));
    /**
     * Replaced by each album list from the repository and edited in place when an audio list
     * arrives.
     */
    public ArrayList<AlbumItem> albums = new ArrayList<>();
    public List<AudioFile> audios = new ArrayList<>();
    /**
     * Both adapters stay null until onViewCreated; callbacks that find them null throw
     * UninitializedPropertyAccessException.
     */
    public SelectionAdapter audioAdapter;
    public GalleryAdapter albumAdapter;

    /**
     * Final, so a new view only clears it and never replaces it.
     */
    public final ArrayList<AudioFile> selectedLists = new ArrayList<>();

    /** Set when every audio file is selected; read and flipped by the select-all icon. */
    public boolean allSelected;
    /**
     * After an album tap, either the audios list itself or a new list of one album's audios.
     */
    public List<AudioFile> filteredAudios = new ArrayList<>();

    /**
     * The lists start afresh (new lists for those that may be the repository's) so a recreated
     * view does not show duplicates. This needs activity and mContext from onCreateView, which
     * must run first or this throws.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.albums = new ArrayList<>();
        this.audios = new ArrayList<>();
        this.selectedLists.clear();
        final NoInterceptListBaseBinding binding = this.getBinding();
        if (this.activity != null) {
            // Orientation 1 is LinearLayoutManager.VERTICAL; the 0 below is HORIZONTAL, and false
            // keeps normal item order.
            LinearLayoutManager audioManager = new LinearLayoutManager(this.activity, 1, false);
            RecyclerView audioList = binding.recyclerView;
            audioList.setLayoutManager(audioManager);
            // The count callback gets the number of selected rows, the selection callback the
            // select-all state, as SelectionClickListener calls them.
            ScanCompleteCallback countCallback = ScanCompleteCallback.INSTANCE;
            SelectionChangeListener changeListener = new SelectionChangeListener(this, 1, binding);
            SelectionAdapter selectionAdapter = new SelectionAdapter(1);
            selectionAdapter.countCallback = countCallback;
            selectionAdapter.selectionCallback = changeListener;
            // Empty lists until the first audio list arrives and replaces them.
            selectionAdapter.allItems = new ArrayList<>();
            selectionAdapter.selectedItems = new ArrayList<>();
            this.audioAdapter = selectionAdapter;
            audioList.setAdapter(selectionAdapter);
            // Mode 0: tapping an album filters the audio list to that album.
            AudioFilterCallback albumClickCallback = new AudioFilterCallback(this, 0);
            GalleryAdapter galleryAdapter = new GalleryAdapter(2);
            galleryAdapter.listener = albumClickCallback;
            galleryAdapter.items = new ArrayList<>();
            this.albumAdapter = galleryAdapter;
            if (this.mContext != null) {
                LinearLayoutManager albumManager = new LinearLayoutManager(this.mContext, 0, false);
                RecyclerView albumList = binding.noInterceptList;
                albumList.setLayoutManager(albumManager);
                GalleryAdapter adapter = this.albumAdapter;
                if (adapter != null) {
                    albumList.setAdapter(adapter);
                    // The albums observer is registered before the audios one; mode 1 only stores
                    // the list, while mode 2 recounts and refreshes.
                    LiveData albumsData = this.getViewModel().repo.albumsData;
                    // The observers are tied to the view's lifecycle, so they are removed when
                    // the view is destroyed.
                    LifecycleOwner albumsOwner = this.getViewLifecycleOwner();
                    AudioFilterCallback albumsCallback = new AudioFilterCallback(this, 1);
                    albumsData.observe(albumsOwner, new FunctionObserver(albumsCallback, 9));

                    LiveData audiosData = this.getViewModel().repo.audiosData;
                    LifecycleOwner audiosOwner = this.getViewLifecycleOwner();
                    AudioFilterCallback audiosCallback = new AudioFilterCallback(this, 2);
                    audiosData.observe(audiosOwner, new FunctionObserver(audiosCallback, 9));
                    final NoInterceptListBaseBinding binding1 = this.getBinding();

                    SelectAllListener selectAllListener = new SelectAllListener(this, binding1, 1);
                    binding1.imageView.setOnClickListener(selectAllListener);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("albumAdapter");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Returns the binding set in onCreateView; before that, or when the view was never created, it
     * throws UninitializedPropertyAccessException.
     */
    public final NoInterceptListBaseBinding getBinding() {
        NoInterceptListBaseBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call resolves the lazy view model; later calls return the same instance, whose
     * repo supplies the LiveData and selectedFiles.
     */
    public final AudioViewModel getViewModel() {
        return (AudioViewModel) this.viewModel.getValue();
    }

    /**
     * Inflates through the fragment's own getLayoutInflater rather than the inflater argument, and
     * passes false so the fragment system attaches the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        NoInterceptListBaseBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_audio, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, container, false)");
        this.binding = inflated;
        // requireActivity and requireContext throw IllegalStateException when the fragment is not
        // attached.
        this.activity = this.requireActivity();
        this.mContext = this.requireContext();
        return this.getBinding().getRoot();
    }
}
