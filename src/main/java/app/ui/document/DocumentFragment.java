/*
 * Shows documents in a vertical RecyclerView and albums in a horizontal one, both fed from the
 * view model's repository. onCreateView must run first: it inflates the binding and captures the
 * activity and context that onViewCreated needs for the layout managers. onViewCreated builds both
 * adapters, then observes the repository's albums and documents LiveData, whose updates
 * DocumentFragmentLambda kinds 1 and 2 write into albums and documents. The album adapter's
 * listener, kind 0, narrows documents into filteredDocuments. Selection state lives in the
 * repository's selectedFiles list, which the document adapter is given on each update.
 */
package app.ui.document;

import app.selection.SelectAllListener;
import app.selection.SelectionAdapter;
import app.selection.SelectionChangeListener;
import app.binding.NoInterceptRecyclerBaseBinding;
import app.filesharing.gallery.GalleryAdapter;
import app.sendfile.FunctionObserver;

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

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.fragment.document.DocumentViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentViewModelLambda;

public final class DocumentFragment extends Fragment {
    /**
     * Set in onCreateView along with mContext; onViewCreated throws if either is still null.
     */
    public Activity activity;
    public GalleryAdapter albumAdapter;
    /**
     * Replaced by each observed album list; the document handler inserts or removes its "0" entry
     * in place.
     */
    public ArrayList albums = new ArrayList();
    public NoInterceptRecyclerBaseBinding binding;
    public SelectionAdapter documentAdapter;
    /**
     * Replaced by each observed document list and read by the album filter.
     */
    public List documents = new ArrayList();
    /** Set when every document is selected; read and flipped by the select-all icon. */
    public boolean allSelected;
    public Context mContext;
    /**
     * Created on first getValue, not at construction, from the three FragmentViewModelLambda
     * arguments passed to createViewModelLazy.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DocumentViewModel.class),
            new FragmentViewModelLambda(24, this), new FragmentViewModelLambda(25, this),
            new FragmentViewModelLambda(26, this));
    public final ArrayList selectedPhotos = new ArrayList();
    /**
     * Either the documents list itself, for the "0" album, or a new filtered list; it is set only
     * when an album is chosen.
     */
    public List filteredDocuments = new ArrayList();

    /**
     * Valid only after onCreateView has inflated the layout; calling it earlier throws.
     */
    public final NoInterceptRecyclerBaseBinding getBinding() {
        NoInterceptRecyclerBaseBinding noInterceptRecyclerBaseBinding = this.binding;
        if (noInterceptRecyclerBaseBinding != null) {
            return noInterceptRecyclerBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call creates the view model; the observers and handlers all reach repo through it.
     */
    public final DocumentViewModel getViewModel() {
        return (DocumentViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // fragment_document is the layout whose binding is NoInterceptRecyclerBaseBinding.
        NoInterceptRecyclerBaseBinding noInterceptRecyclerBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_document, container, false);
        Intrinsics.checkNotNullExpressionValue(noInterceptRecyclerBaseBinding, "inflate(layoutInflater, container, false)");
        this.binding = noInterceptRecyclerBaseBinding;
        // requireActivity and requireContext throw IllegalStateException when the fragment is not
        // attached.
        this.activity = requireActivity();
        this.mContext = requireContext();
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A recreated view starts blank with new lists, as the old ones may be the repository's;
        // data arrives again only through the observers registered below.
        this.albums = new ArrayList();
        this.documents = new ArrayList();
        this.selectedPhotos.clear();
        NoInterceptRecyclerBaseBinding binding = getBinding();
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        // Counts reported by the adapter go to IntNotifyLambda, which passes them to
        // AppUtils.updateCount, and selection changes go to SelectionChangeListener along with
        // this binding. Both lists start empty, so the list shows nothing until documents are
        // delivered.
        IntNotifyLambda intNotifyLambda = IntNotifyLambda.INSTANCE;
        SelectionChangeListener selectionCallback = new SelectionChangeListener(this, 2, binding);
        SelectionAdapter selectionAdapter = new SelectionAdapter(2);
        selectionAdapter.countCallback = intNotifyLambda;
        selectionAdapter.selectionCallback = selectionCallback;
        selectionAdapter.allItems = new ArrayList();
        selectionAdapter.selectedItems = new ArrayList();
        this.documentAdapter = selectionAdapter;
        binding.recyclerView.setAdapter(selectionAdapter);
        // The album adapter's listener is kind 0, which filters the document list by the album it
        // receives.
        DocumentFragmentLambda documentFragmentLambda = new DocumentFragmentLambda(this, 0);
        GalleryAdapter galleryAdapter = new GalleryAdapter(3);
        galleryAdapter.listener = documentFragmentLambda;
        galleryAdapter.items = new ArrayList();
        this.albumAdapter = galleryAdapter;
        if (this.mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Orientation 0 is HORIZONTAL, so the album strip scrolls sideways.
        binding.noInterceptList.setLayoutManager(new LinearLayoutManager(this.mContext, 0, false));
        GalleryAdapter galleryAdapter2 = this.albumAdapter;
        if (galleryAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumAdapter");
            throw null;
        }
        binding.noInterceptList.setAdapter(galleryAdapter2);
        // Album updates only store the list. The strip is redrawn when documents arrive, because
        // that handler also counts documents per album and rebuilds the "0" entry.
        LiveData albumsLiveData = getViewModel().repo.albums;
        LifecycleOwner owner = getViewLifecycleOwner();
        DocumentFragmentLambda documentFragmentLambda2 = new DocumentFragmentLambda(this, 1);
        // Observers are bound to this fragment's view, so they go with it.
        albumsLiveData.observe(owner, new FunctionObserver(documentFragmentLambda2, 10));
        LiveData documentsLiveData = getViewModel().repo.documents;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        DocumentFragmentLambda documentFragmentLambda3 = new DocumentFragmentLambda(this, 2);
        documentsLiveData.observe(owner2, new FunctionObserver(documentFragmentLambda3, 10));
        NoInterceptRecyclerBaseBinding binding2 = getBinding();
        SelectAllListener selectAllListener = new SelectAllListener(this, binding2, 2);
        binding2.imageView.setOnClickListener(selectAllListener);
    }
}
