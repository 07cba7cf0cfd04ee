/*
 * Shows the audio files whose parent folder is FileTransfer on external storage in a vertical
 * RecyclerView, and opens a file in another app when its row is tapped. onCreateView inflates the
 * layout and caches the binding, activity and context. onViewCreated hides the placeholder views,
 * builds a FileAdapter with a mode 0 FileSelectionHandler for clicks, and launches
 * LoadAudiosCoroutine. That coroutine observes the view model's audio list. On each emission a
 * mode 1 FileSelectionHandler refills filteredAudios and hands that same list to the adapter, so
 * the fragment and the handler share filteredAudios and audioAdapter.
 */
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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoInterceptListBaseBinding;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.fragment.audio.AudioViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import model.AudioFile;

import viewmodel.FragmentViewModelLambda;

/**
 * Audio tab. onCreateView must run before onViewCreated, because onViewCreated needs binding and
 * activity set by onCreateView.
 */
public final class AudioFragment extends Fragment {
    /**
     * Set in onCreateView. Each read checks it first and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public NoInterceptListBaseBinding binding;
    public Activity activity;
    public Context mContext;
    /**
     * Created in onViewCreated. FileSelectionHandler mode 1 replaces its items and refreshes it.
     */
    public FileAdapter audioAdapter;
    /**
     * The AudioViewModel is resolved on the first getValue, which happens inside
     * LoadAudiosCoroutine rather than when the fragment is built.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AudioViewModel.class), new FragmentViewModelLambda(3, this),
            new FragmentViewModelLambda(4, this), new FragmentViewModelLambda(5, this));
    /**
     * Filled by FileSelectionHandler mode 1 and then set as audioAdapter.items by reference, so
     * any later change to this list changes what the adapter reads.
     */
    public final ArrayList filteredAudios = new ArrayList();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The fragment can outlive its view, so entries from a previous view are dropped before a
        // new adapter is built.
        filteredAudios.clear();

        NoInterceptListBaseBinding binding;
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All five placeholder views are hidden, which leaves only the list visible.
        binding.firstText.setVisibility(View.GONE);
        binding.noInterceptList.setVisibility(View.GONE);
        binding.secondText.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);
        binding.thirdText.setVisibility(View.GONE);

        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Vertical orientation with reverseLayout false puts the first item at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);

        // Mode 0 opens the tapped AudioFile in another app.
        FileSelectionHandler fileSelectionHandler = new FileSelectionHandler(this, 0);
        // View type 0 makes the adapter inflate audio rows held by AudioViewHolder.
        FileAdapter recyclerAdapter = new FileAdapter(0);
        recyclerAdapter.onFileSelected = fileSelectionHandler;
        // getItemCount calls items.size(), so items must be non-null before setAdapter attaches
        // the adapter.
        ArrayList<AudioFile> data = new ArrayList<AudioFile>();
        recyclerAdapter.items = data;
        this.audioAdapter = recyclerAdapter;
        recyclerView.setAdapter(recyclerAdapter);


        // The subscription is launched in this fragment's lifecycle scope on the main dispatcher:
        // LiveData.observe throws on any other thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadAudiosCoroutine(this, null));

        NoInterceptListBaseBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layoutInflater parameter is only null-checked. Inflation uses the fragment's own
        // inflater.
        LayoutInflater fragmentInflater = getLayoutInflater();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        NoInterceptListBaseBinding binding = DataBindingUtil.inflate(fragmentInflater, R.layout.fragment_audio, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
        this.binding = binding;


        // Both are cached here and read later by onViewCreated and FileSelectionHandler. They throw
        // if used before this point.
        this.activity = requireActivity();
        this.mContext = requireContext();

        NoInterceptListBaseBinding native1 = this.binding;
        if (native1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The root of the inflated binding becomes the fragment's view, which is then passed to
        // onViewCreated.
        return native1.getRoot();
    }
}
