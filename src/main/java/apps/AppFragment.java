package apps;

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

import app.binding.RecyclerTextImageBaseBinding;
import app.sendfile.FunctionObserver;
import app.sendfile.UpdateLambda;
import app.ui.files.FileListAdapter;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.fragment.app.AppViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentViewModelLambda;

/**
 * Apps tab of the saved-files screen (layout fragment_app): the apps that AppViewModel's repository
 * delivers, in FileListAdapter's app rows, without checks or a select-all icon. The list arrives
 * through UpdateLambda kind 1, which stores it in appList and hands it to appAdapter, so the
 * adapter must exist before the observer is added.
 */
public final class AppFragment extends Fragment {
    public RecyclerTextImageBaseBinding binding;
    public Activity activity;
    public Context mContext;
    /**
     * Reassigned on every view creation; the observer writes into the current one.
     */
    public FileListAdapter appAdapter;
    /** The apps last delivered by the repository. */
    public List appList = new ArrayList();
    /** Fragment-scoped producers (store, extras, factory), as on the apps pick page. */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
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
        // Lazy: the view model is created on the first call here, not with the fragment.
        return (AppViewModel) this.viewModel.getValue();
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
        // A recreated view starts empty; the observer below delivers the list again.
        this.appList = new ArrayList();
        RecyclerTextImageBaseBinding binding = getBinding();
        // Nothing is picked here, so the select-all header stays hidden.
        binding.firstText.setVisibility(View.GONE);
        binding.secondText.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);
        // Set in onCreateView, so this only trips if that step did not run.
        if (this.mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Vertical and not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false));
        // View type 2: app rows (icon, name, size).
        FileListAdapter fileListAdapter = new FileListAdapter(2);
        // The adapter shares appList, still empty here, until the observer hands over the
        // repository's list.
        fileListAdapter.items = this.appList;
        this.appAdapter = fileListAdapter;
        binding.recyclerView.setAdapter(fileListAdapter);
        // Bound to the view's lifecycle, so a recreated view does not leave an observer behind.
        LiveData apps = getViewModel().repo.apps;
        // appAdapter was assigned above because UpdateLambda kind 1 hands each delivered list to
        // it.
        apps.observe(getViewLifecycleOwner(), new FunctionObserver(new UpdateLambda(1, this), 1));
    }
}
