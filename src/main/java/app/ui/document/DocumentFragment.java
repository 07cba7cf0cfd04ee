package app.ui.document;

import A0.a_2;

import G3.g_2;
import G3.m_2;

import app.selection.SelectAllListener;
import app.selection.SelectionAdapter;
import app.adapter.SelectionCallback;
import app.binding.NoInterceptRecyclerBaseBinding;
import app.filesharing.gallery.GalleryAdapter;
import app.sendfile.Observer;
import app.viewmodel.FragmentViewModelLambda;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.fragment.document.DocumentViewModel;

import d0.r_2;

import g.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen in which an album list filters a document list, both fed by the view model's repository
 * through DocumentFragmentLambda.
 */
public final class DocumentFragment extends r_2 {
    public Activity activity;
    public GalleryAdapter albumAdapter;
    public ArrayList albums = new ArrayList();
    public NoInterceptRecyclerBaseBinding binding;
    public SelectionAdapter documentAdapter;
    public List documents = new ArrayList();
    public boolean initialized;
    public Context mContext;
    public final a_2 viewModel = com.bumptech.glide.d_2.o(this, m_2.a(DocumentViewModel.class),
            new FragmentViewModelLambda(24, this), new FragmentViewModelLambda(25, this),
            new FragmentViewModelLambda(26, this));
    public final ArrayList selectedPhotos = new ArrayList();
    /**
     * Empty until an album is picked; afterwards it holds either the documents list itself or a
     * filtered copy.
     */
    public List filteredDocuments = new ArrayList();

    /**
     * Valid only after w has inflated the layout; calling it earlier ends in the g_2.g path.
     */
    public final NoInterceptRecyclerBaseBinding getBinding() {
        NoInterceptRecyclerBaseBinding noInterceptRecyclerBaseBinding = this.binding;
        if (noInterceptRecyclerBaseBinding != null) {
            return noInterceptRecyclerBaseBinding;
        }
        g_2.g("binding");
        throw null;
    }

    public final DocumentViewModel getViewModel() {
        return (DocumentViewModel) this.viewModel.a();
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        g_2.e("inflater", inflater);
        LayoutInflater layoutInflater = j();
        DataBinderMapperImpl dataBinderMapperImpl = X.b_2.a;
        NoInterceptRecyclerBaseBinding noInterceptRecyclerBaseBinding = (NoInterceptRecyclerBaseBinding) X.e_2.P(layoutInflater, R.layout.no_intercept_recycler_base, container, false, null);
        g_2.d("inflate(layoutInflater, container, false)", noInterceptRecyclerBaseBinding);
        // Binding must be stored before anything calls getBinding().
        this.binding = noInterceptRecyclerBaseBinding;
        this.activity = H();
        this.mContext = I();
        return getBinding().j;
    }

    @Override
    public final void E(View view) {
        g_2.e("view", view);
        // Lists are emptied so that a recreated view starts blank; data arrives again only through
        // the observers registered below.
        this.albums.clear();
        this.documents.clear();
        this.selectedPhotos.clear();
        NoInterceptRecyclerBaseBinding binding = getBinding();
        if (this.activity == null) {
            g_2.g("activity");
            throw null;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        IntNotifyLambda intNotifyLambda = IntNotifyLambda.INSTANCE;
        SelectionCallback selectionCallback = new SelectionCallback(this, 2, binding);
        // The adapter starts with empty lists; real items are set later by DocumentFragmentLambda
        // kind 2 or kind 0.
        SelectionAdapter selectionAdapter = new SelectionAdapter(2);
        selectionAdapter.countCallback = intNotifyLambda;
        selectionAdapter.selectionCallback = selectionCallback;
        selectionAdapter.allItems = new ArrayList();
        selectionAdapter.selectedItems = new ArrayList();
        this.documentAdapter = selectionAdapter;
        binding.recyclerView.setAdapter(selectionAdapter);
        // Album clicks route to kind 0, which rebuilds the document list for that album.
        DocumentFragmentLambda documentFragmentLambda = new DocumentFragmentLambda(this, 0);
        GalleryAdapter galleryAdapter = new GalleryAdapter(3);
        galleryAdapter.listener = documentFragmentLambda;
        galleryAdapter.items = new ArrayList();
        this.albumAdapter = galleryAdapter;
        if (this.mContext == null) {
            g_2.g("mContext");
            throw null;
        }
        binding.noInterceptList.setLayoutManager(new LinearLayoutManager(0));
        GalleryAdapter galleryAdapter2 = this.albumAdapter;
        if (galleryAdapter2 == null) {
            g_2.g("albumAdapter");
            throw null;
        }
        binding.noInterceptList.setAdapter(galleryAdapter2);
        // Kind 1 replaces albums, and kind 2 reads albums to count documents and prepend the
        // all-documents entry, so both lambdas work on the same field.
        B_2 albumsLiveData = getViewModel().repo.albums;
        i_2 owner = H();
        DocumentFragmentLambda documentFragmentLambda2 = new DocumentFragmentLambda(this, 1);
        // Observers are bound to the owner returned by H(), not to this fragment's view.
        albumsLiveData.d(owner, new Observer(documentFragmentLambda2, 10));
        B_2 documentsLiveData = getViewModel().repo.documents;
        i_2 owner2 = H();
        DocumentFragmentLambda documentFragmentLambda3 = new DocumentFragmentLambda(this, 2);
        documentsLiveData.d(owner2, new Observer(documentFragmentLambda3, 10));
        NoInterceptRecyclerBaseBinding binding2 = getBinding();
        SelectAllListener selectAllListener = new SelectAllListener(this, binding2, 2);
        binding2.imageView.setOnClickListener(selectAllListener);
    }
}
