package video;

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
import com.example.filesharing.ui.sendFile.fragment.video.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.album.VideoPickerFragment;
import app.binding.NoInterceptImageBaseBinding;
import app.selection.ResetCountListener;
import app.selection.SelectAllListener;
import app.selection.SelectionChangeListener;
import app.sendfile.FunctionObserver;

import viewmodel.FragmentViewModelLambda;

/**
 * The videos tab of the pick-files screen (layout fragment_video): every video of the device with
 * a check each and a select-all icon. The saved-files videos page is the other fragment of that
 * layout, ui.video.transfer.VideoListFragment. Videos have no album strip, so its header and list
 * are hidden.
 */
public final class VideoListFragment extends Fragment {
    public NoInterceptImageBaseBinding binding;
    public Activity activity;
    public Context mContext;
    public VideoPickerFragment videoAdapter;
    /** The videos last delivered by the repository. */
    public List videos = new ArrayList();
    /** Set when every video is selected; read and flipped by the select-all icon. */
    public boolean allSelected;
    /**
     * Kinds 30 to 32 use the fragment's own store and extras. As a plain Fragment, it gets its
     * factory from the host activity. The view model is made on the first getViewModel call.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VideoViewModel.class),
            new FragmentViewModelLambda(30, this), new FragmentViewModelLambda(31, this),
            new FragmentViewModelLambda(32, this));

    /**
     * Valid only after onCreateView has inflated the layout.
     */
    public final NoInterceptImageBaseBinding getBinding() {
        NoInterceptImageBaseBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // This call always throws, so the throw after it never runs; it only ends the method.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final VideoViewModel getViewModel() {
        return (VideoViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to container here, because the fragment manager adds the returned root
        // itself.
        NoInterceptImageBaseBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_video, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, container, false)");
        this.binding = inflated;
        // Stored here because onCreateView runs only while attached, when these cannot throw.
        this.activity = requireActivity();
        this.mContext = requireContext();
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A recreated view starts with a new empty list (the old one may be the repository's);
        // the observer below delivers the list again.
        this.videos = new ArrayList();
        NoInterceptImageBaseBinding binding = getBinding();
        binding.firstText.setVisibility(View.GONE);
        binding.noInterceptList.setVisibility(View.GONE);
        // onCreateView always sets this before onViewCreated runs, so it fails only if that order
        // is broken.
        if (this.mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Vertical and not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext, 1, false));
        VideoPickerFragment pickerAdapter = new VideoPickerFragment(1);
        pickerAdapter.countCallback = ResetCountListener.instance;
        pickerAdapter.selectionCallback = new SelectionChangeListener(this, 4, binding);
        // Empty lists let the adapter bind zero rows until the first list arrives.
        pickerAdapter.allItems = new ArrayList();
        pickerAdapter.selectedItems = new ArrayList();
        this.videoAdapter = pickerAdapter;
        binding.recyclerView.setAdapter(pickerAdapter);
        // As on the other pick pages, the observer is bound to this view, so it goes with it.
        LiveData videoData = getViewModel().repo.videos;
        Function1 showVideos = list -> {
            showVideos((List) list);
            return Unit.INSTANCE;
        };
        // The observer stops when this view is destroyed. A new view gets the current value again
        // as soon as it observes.
        videoData.observe(getViewLifecycleOwner(), new FunctionObserver(showVideos, 7));
        binding.imageView.setOnClickListener(new SelectAllListener(this, binding, 4));
    }

    /**
     * Stores a delivered list and hands it to the adapter together with the repository's
     * selection, so rows picked earlier stay checked.
     */
    public final void showVideos(List list) {
        // "it" is the name the null check reports on failure.
        Intrinsics.checkNotNullParameter(list, "it");
        // This may be the repository's own list, which is why onViewCreated replaces it.
        this.videos = list;
        VideoPickerFragment pickerAdapter = this.videoAdapter;
        if (pickerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
            throw null;
        }
        // selectedFiles is handed over as the object itself, so checks made in this list show on
        // the send screen and survive a reload.
        pickerAdapter.selectedItems = getViewModel().repo.selectedFiles;
        pickerAdapter.allItems = list;
        // The whole list is redrawn because a new list can differ in every row.
        pickerAdapter.notifyDataSetChanged();
    }
}
