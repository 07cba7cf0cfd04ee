package ui.video.transfer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.P_2;
import androidx.lifecycle.p_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoInterceptImageBaseBinding;

import app.filesharing.gallery.GalleryAdapter;

import com.example.filesharing.ui.sendFile.fragment.video.VideoViewModel;

import coroutines.Dispatchers;

import fragment.Fragment;

import internal.Intrinsics;
import internal.Reflection;

import java.util.ArrayList;

import viewmodel.FragmentViewModelLambda;

/**
 * Lists videos from the transfer directory. Fields assigned in w are needed by E and the
 * callbacks, which throw while they are still null.
 */
public final class VideoListFragment extends Fragment {
    public NoInterceptImageBaseBinding binding;

    public Activity mActivity;

    public Context mContext;
    public GalleryAdapter videoAdapter;
    public final A0.a_2 viewModel = com.bumptech.glide.d_2.o(this, Reflection.a(VideoViewModel.class), new FragmentViewModelLambda(15, this), new FragmentViewModelLambda(16, this), new FragmentViewModelLambda(17, this));
    public final ArrayList selectedVideos = new ArrayList();

    @Override
    public final void E(View view) {
        Intrinsics.e("view", view);
        // Cleared so a recreated view does not keep the previous selection.
        this.selectedVideos.clear();
        NoInterceptImageBaseBinding noInterceptImageBaseBinding = this.binding;
        if (noInterceptImageBaseBinding == null) {
            Intrinsics.g("binding");
            throw null;
        }
        noInterceptImageBaseBinding.firstText.setVisibility(8);
        noInterceptImageBaseBinding.noInterceptList.setVisibility(8);
        noInterceptImageBaseBinding.secondText.setVisibility(8);
        noInterceptImageBaseBinding.imageView.setVisibility(8);
        noInterceptImageBaseBinding.thirdText.setVisibility(8);
        // Throws if w has not run. mActivity is not used further here.
        if (this.mActivity == null) {
            Intrinsics.g("activity");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = noInterceptImageBaseBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        VideoSelectionLambda videoSelectionLambda = new VideoSelectionLambda(this, 0);
        GalleryAdapter galleryAdapter = new GalleryAdapter(1);
        galleryAdapter.clickListener = videoSelectionLambda;
        // The adapter starts with its own empty list. The first delivered update swaps in
        // selectedVideos.
        galleryAdapter.items = new ArrayList();
        this.videoAdapter = galleryAdapter;
        recyclerView.setAdapter(galleryAdapter);
        p_2 lifecycleScope = P_2.g(this);
        U3.d_2 defaultDispatcher = Dispatchers.a;
        // Every call of E hands a new VideoFragmentCoroutine to this call with lifecycleScope, so
        // each view creation subscribes again.
        O3.u_2.i(lifecycleScope, S3.m_2.a, new VideoFragmentCoroutine(this, null), 2);
        if (this.binding == null) {
            Intrinsics.g("binding");
            throw null;
        }
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e("inflater", layoutInflater);
        // The layoutInflater argument is only null-checked. The inflater returned by j() is the
        // one used.
        LayoutInflater inflater = j();
        int layoutFlag = NoInterceptImageBaseBinding.layoutFlag;
        DataBinderMapperImpl mapper = X.b_2.a;
        NoInterceptImageBaseBinding inflatedBinding = (NoInterceptImageBaseBinding) X.e_2.P(inflater, 2131492933, viewGroup, false, null);
        Intrinsics.d("inflate(layoutInflater, container, false)", inflatedBinding);
        this.binding = inflatedBinding;
        // Activity and context are stored here, before E runs, for E and the click callback.
        this.mActivity = H();
        this.mContext = I();
        NoInterceptImageBaseBinding noInterceptImageBaseBinding = this.binding;
        if (noInterceptImageBaseBinding != null) {
            return noInterceptImageBaseBinding.j;
        }
        Intrinsics.g("binding");
        throw null;
    }
}
