package app.filesharing.media;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoInterceptRecyclerBaseBinding;
import app.sendfile.FunctionObserver;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.fragment.document.DocumentViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentViewModelLambda;

/**
 * Documents tab of the saved-files screen (layout fragment_document): the documents that sit
 * directly in the FileTransfer folder, as FileAdapter's document cards (view type 1). A tapped card
 * opens the document in a viewer. onCreateView must run before onViewCreated, which needs binding
 * and mContext set by onCreateView.
 */
public final class DocumentsFragment extends Fragment {
    public NoInterceptRecyclerBaseBinding binding;
    public Activity activity;
    public Context mContext;
    /**
     * Set in onViewCreated, so it is null before the view exists.
     */
    public FileAdapter documentAdapter;
    /** Fragment-scoped producers (store, extras, factory). */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DocumentViewModel.class),
            new FragmentViewModelLambda(6, this), new FragmentViewModelLambda(7, this),
            new FragmentViewModelLambda(8, this));
    /** The documents of the last delivery that sit directly in FileTransfer; the adapter shows this list. */
    public final ArrayList filteredDocuments = new ArrayList();

    /**
     * Valid only after onCreateView has inflated the layout.
     */
    public final NoInterceptRecyclerBaseBinding getBinding() {
        NoInterceptRecyclerBaseBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final DocumentViewModel getViewModel() {
        return (DocumentViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own layout inflater, not the inflater argument.
        NoInterceptRecyclerBaseBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_document, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, container, false)");
        this.binding = inflated;
        // Read later by onViewCreated and DocumentSelectionHandler.
        this.activity = requireActivity();
        this.mContext = requireContext();
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Drop results from an earlier view before the new adapter is created.
        this.filteredDocuments.clear();
        NoInterceptRecyclerBaseBinding binding = getBinding();
        // No folder strip and no select-all header on this page.
        binding.firstText.setVisibility(View.GONE);
        binding.noInterceptList.setVisibility(View.GONE);
        binding.secondText.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);
        binding.thirdText.setVisibility(View.GONE);
        // Read through the field, so a missing context throws the same uninitialized-property
        // error as the getters.
        if (this.mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false));
        FileAdapter fileAdapter = new FileAdapter(1);
        // Mode 0: a tapped card opens in a viewer.
        fileAdapter.onFileSelected = new DocumentSelectionHandler(this, 0);
        // The adapter holds this very list, which the mode 1 handler refills in place.
        fileAdapter.items = this.filteredDocuments;
        // Stored before the observer is added, because the filter handler throws while this is
        // unset.
        this.documentAdapter = fileAdapter;
        binding.recyclerView.setAdapter(fileAdapter);
        // Bound to the view's lifecycle, so a recreated view does not leave an observer behind.
        LiveData documents = getViewModel().repo.documents;
        // Mode 1 filters each delivered list into filteredDocuments and refreshes the adapter.
        documents.observe(getViewLifecycleOwner(), new FunctionObserver(new DocumentSelectionHandler(this, 1), 3));
    }
}
