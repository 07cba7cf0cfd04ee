package ui.video.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoInterceptImageBaseBinding;

import app.filesharing.gallery.GalleryAdapter;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.fragment.video.VideoViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import viewmodel.FragmentViewModelLambda;

/**
 * The saved-files videos page: lists the videos stored in the transfer directory and opens one
 * when it is tapped (the pick-files videos page is video.VideoListFragment). Fields assigned in
 * onCreateView are needed by onViewCreated and the callbacks, which throw while they are still
 * null.
 */
public final class VideoListFragment extends Fragment {
    public NoInterceptImageBaseBinding binding;

    public Activity mActivity;

    public Context mContext;
    public GalleryAdapter videoAdapter;
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VideoViewModel.class), new FragmentViewModelLambda(15, this), new FragmentViewModelLambda(16, this), new FragmentViewModelLambda(17, this));
    public final ArrayList selectedVideos = new ArrayList();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Cleared so a recreated view does not keep the previous selection.
        this.selectedVideos.clear();
        NoInterceptImageBaseBinding noInterceptImageBaseBinding = this.binding;
        if (noInterceptImageBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        noInterceptImageBaseBinding.firstText.setVisibility(View.GONE);
        noInterceptImageBaseBinding.noInterceptList.setVisibility(View.GONE);
        noInterceptImageBaseBinding.secondText.setVisibility(View.GONE);
        noInterceptImageBaseBinding.imageView.setVisibility(View.GONE);
        noInterceptImageBaseBinding.thirdText.setVisibility(View.GONE);
        // Throws if onCreateView has not run. mActivity is the list's context.
        if (this.mActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mActivity, 1, false);
        RecyclerView recyclerView = noInterceptImageBaseBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        VideoSelectionLambda videoSelectionLambda = new VideoSelectionLambda(this, 0);
        GalleryAdapter galleryAdapter = new GalleryAdapter(1);
        galleryAdapter.listener = videoSelectionLambda;
        // The adapter starts with its own empty list. The first delivered update swaps in
        // selectedVideos.
        galleryAdapter.items = new ArrayList();
        this.videoAdapter = galleryAdapter;
        recyclerView.setAdapter(galleryAdapter);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Every call of onViewCreated launches a new VideoFragmentCoroutine in lifecycleScope on
        // the main dispatcher, so each view creation subscribes again.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new VideoFragmentCoroutine(this, null));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layoutInflater argument is only null-checked. The fragment's own inflater is the
        // one used.
        LayoutInflater inflater = getLayoutInflater();
        NoInterceptImageBaseBinding inflatedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater, container, false)");
        this.binding = inflatedBinding;
        // Activity and context are stored here, before onViewCreated runs, for it and the click
        // callback.
        this.mActivity = requireActivity();
        this.mContext = requireContext();
        NoInterceptImageBaseBinding noInterceptImageBaseBinding = this.binding;
        if (noInterceptImageBaseBinding != null) {
            return noInterceptImageBaseBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
