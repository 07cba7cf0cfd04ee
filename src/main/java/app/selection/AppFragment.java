package app.selection;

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

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.fragment.app.AppViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding.RecyclerTextImageBaseBinding;
import app.sendfile.FunctionObserver;
import app.sendfile.UpdateLambda;

import viewmodel.FragmentViewModelLambda;

/**
 * The apps tab of the pick-files screen (layout fragment_app): the installed apps with a check
 * each and a select-all icon. The list arrives through UpdateLambda kind 3, which stores it in
 * appList and hands it to the adapter with the repository's selection.
 */
public final class AppFragment extends Fragment {
    public RecyclerTextImageBaseBinding binding;
    public Activity activity;
    public Context mContext;
    public SelectionAdapter appAdapter;
    /** The apps last delivered by the repository. */
    public List appList = new ArrayList();
    /** Set when every app is selected; read and flipped by the select-all icon. */
    public boolean allSelected;
    /**
     * Lazy: the view model is created on the first getViewModel call, not with the fragment.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
            new FragmentViewModelLambda(18, this), new FragmentViewModelLambda(19, this),
            new FragmentViewModelLambda(20, this));

    /**
     * Valid only after onCreateView has inflated the layout.
     */
    public final RecyclerTextImageBaseBinding getBinding() {
        RecyclerTextImageBaseBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached; the call above always throws.
        throw null;
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        RecyclerTextImageBaseBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_app, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, container, false)");
        this.binding = inflated;
        // Both throw if the fragment is not attached; onCreateView runs while it is.
        this.activity = requireActivity();
        this.mContext = requireContext();
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A recreated view starts with a new empty list (the old one may be the repository's);
        // the observer below delivers the list again.
        this.appList = new ArrayList();
        RecyclerTextImageBaseBinding binding = getBinding();
        if (this.mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Orientation 1 is vertical, not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext, 1, false));
        SelectionAdapter selectionAdapter = new SelectionAdapter(0);
        selectionAdapter.countCallback = ResetCountListener.instance;
        // Kind 0 writes this fragment's allSelected and swaps the icon in this binding.
        selectionAdapter.selectionCallback = new SelectionChangeListener(this, 0, binding);
        // The adapter starts with empty lists until the observer's first delivery.
        selectionAdapter.allItems = new ArrayList();
        selectionAdapter.selectedItems = new ArrayList();
        this.appAdapter = selectionAdapter;
        // appAdapter is assigned before the observer is added because UpdateLambda kind 3 hands
        // the list to it.
        binding.recyclerView.setAdapter(selectionAdapter);
        // As on the other pick pages, the observer is bound to this view, so it goes with it.
        LiveData apps = getViewModel().repo.apps;
        apps.observe(getViewLifecycleOwner(), new FunctionObserver(new UpdateLambda(3, this), 8));
        // SelectAllListener kind 0 reads and flips allSelected, which the adapter callback above
        // also sets.
        binding.imageView.setOnClickListener(new SelectAllListener(this, binding, 0));
    }
}
