package filesharing.ui.audio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filesharing.ui.sendFile.fragment.audio.AudioViewModel;

import fragment.Fragment;

import activity.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.NoInterceptListBaseBinding;

import app.filesharing.gallery.GalleryAdapter;

import app.selection.SelectAllListener;
import app.selection.SelectionAdapter;
import app.selection.SelectionChangeListener;

import app.sendfile.Observer;

import lazy.AppViewModelHolder;

import viewmodel.FragmentViewModelLambda;

import intrinsics.Intrinsics;
import intrinsics.Reflection;

import databinding.BaseBinding;
import databinding.DataBindingUtil;

import models.AlbumItem;
import models.AudioFile;

public final class AudioFragment extends Fragment {
    public NoInterceptListBaseBinding binding;
    public Context mContext;
    public Activity activity;
    public final AppViewModelHolder viewModel = com.bumptech.glide.d_2.o(this, Reflection.getKotlinClass(AudioViewModel.class), new FragmentViewModelLambda(21, this),
            new FragmentViewModelLambda(22, this), new FragmentViewModelLambda(23, this));
    public ArrayList<AlbumItem> albums = new ArrayList<>();
    public List<AudioFile> audios = new ArrayList<>();
    public SelectionAdapter audioAdapter;
    public GalleryAdapter albumAdapter;

    public final ArrayList<AudioFile> selectedLists = new ArrayList<>();

    public boolean initialized;
    public List<AudioFile> filteredAudios = new ArrayList<>();

    /**
     * The lists are cleared first so a recreated view does not show duplicates. This needs
     * activity and mContext from onCreateView, which must run first or this throws.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkParameter("view", view);
        this.albums.clear();
        this.audios.clear();
        this.selectedLists.clear();
        final NoInterceptListBaseBinding binding = this.getBinding();
        if (this.activity != null) {
            // Orientation 1 makes the audio list vertical.
            LinearLayoutManager audioManager = new LinearLayoutManager(1);
            RecyclerView audioList = binding.audioList;
            audioList.setLayoutManager(audioManager);
            ScanCompleteCallback selectionCallback = ScanCompleteCallback.INSTANCE;
            SelectionChangeListener changeListener = new SelectionChangeListener(this, 1, binding);
            SelectionAdapter selectionAdapter = new SelectionAdapter(1);
            selectionAdapter.selectionCallback = selectionCallback;
            selectionAdapter.countCallback = changeListener;
            selectionAdapter.allItems = new ArrayList<>();
            selectionAdapter.selectedItems = new ArrayList<>();
            this.audioAdapter = selectionAdapter;
            audioList.setAdapter(selectionAdapter);
            // A click on an album filters the audio list through mode 0.
            AudioFilterCallback albumClickCallback = new AudioFilterCallback(this, 0);
            GalleryAdapter galleryAdapter = new GalleryAdapter(2);
            galleryAdapter.clickCallback = albumClickCallback;
            galleryAdapter.items = new ArrayList<>();
            this.albumAdapter = galleryAdapter;
            if (this.mContext != null) {
                // Orientation 0 makes the album strip horizontal.
                LinearLayoutManager albumManager = new LinearLayoutManager(0);
                RecyclerView albumList = binding.albumList;
                albumList.setLayoutManager(albumManager);
                GalleryAdapter adapter = this.albumAdapter;
                if (adapter != null) {
                    albumList.setAdapter(adapter);
                    // The albums observer is registered before the audios one, since each audio
                    // update counts the tracks of albums that should already be stored.
                    B_2 albumsData = this.getViewModel().repo.albumsData;
                    // The observers are tied to the activity lifecycle, not the view's, so they
                    // are not removed when only the view is destroyed.
                    FragmentActivity albumsOwner = this.requireActivity();
                    AudioFilterCallback albumsCallback = new AudioFilterCallback(this, 1);
                    albumsData.d(albumsOwner, new Observer(albumsCallback, 9));

                    B_2 audiosData = this.getViewModel().repo.audiosData;
                    FragmentActivity audiosOwner = this.requireActivity();
                    AudioFilterCallback audiosCallback = new AudioFilterCallback(this, 2);
                    audiosData.d(audiosOwner, new Observer(audiosCallback, 9));
                    final NoInterceptListBaseBinding binding1 = this.getBinding();

                    SelectAllListener selectAllListener = new SelectAllListener(this, binding1, 1);
                    binding1.imageView.setOnClickListener(selectAllListener);
                    return;
                }

                Intrinsics.throwUninitialized("albumAdapter");
                throw null;
            }

            Intrinsics.throwUninitialized("mContext");
            throw null;
        } else {
            Intrinsics.throwUninitialized("activity");
            throw null;
        }
    }

    /**
     * Throws if read before onCreateView has set the binding.
     */
    public final NoInterceptListBaseBinding getBinding() {
        NoInterceptListBaseBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitialized("binding");
        throw null;
    }

    public final AudioViewModel getViewModel() {
        return (AudioViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameter("inflater", inflater);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int id = NoInterceptListBaseBinding.ID;
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The inflater parameter is only null-checked; the fragment's own layout inflater is used
        // instead.
        NoInterceptListBaseBinding inflated = (NoInterceptListBaseBinding) BaseBinding.inflateInternal(layoutInflater, 2131492929, container, false, null);
        Intrinsics.checkExpression("inflate(layoutInflater, container, false)", inflated);
        this.binding = inflated;
        // activity and mContext are cached here because onViewCreated throws without them.
        this.activity = this.requireActivity();
        this.mContext = this.requireContext();
        return this.getBinding().root;
    }
}
