package app.filesharing.media;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoInterceptListBaseBinding;

import com.example.filesharing.ui.sendFile.fragment.audio.AudioViewModel;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import databind.DataBinderMapper2;
import databind.DataBindingUtil;

import dispatch.IoDispatcherProvider;

import fragments.Fragment;

import java.util.ArrayList;

import jvm.Intrinsics;
import jvm.Reflection;

import model.AudioFile;

import providers.FragmentViewModelLambda;

import scheduling.CoroutineDispatcher;

import viewmodel.AppViewModelHolder;

/**
 * Audio tab. w must run before E, because E needs binding and activity set by w.
 */
public final class AudioFragment extends Fragment {
    public NoInterceptListBaseBinding binding;
    public Activity activity;
    public Context mContext;
    public FileAdapter audioAdapter;
    public final AppViewModelHolder viewModel$delegate = com.bumptech.glide.d_2.o(this, Reflection.a(AudioViewModel.class), new FragmentViewModelLambda(3, this),
            new FragmentViewModelLambda(4, this), new FragmentViewModelLambda(5, this));
    public final ArrayList filteredAudios = new ArrayList();

    @Override
    public final void E(View view) {
        Intrinsics.e("view", view);
        // Drop results from an earlier view before the new adapter is created.
        filteredAudios.clear();

        NoInterceptListBaseBinding binding;
        binding = this.binding;
        if (binding == null) {
            Intrinsics.g("binding");
            throw null;
        }
        binding.firstText.setVisibility(View.GONE);
        binding.noInterceptList.setVisibility(View.GONE);
        binding.secondText.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.GONE);
        binding.thirdText.setVisibility(View.GONE);

        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.g("activity");
            throw null;
        }
        // Vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);

        FileSelectionHandler fileSelectionHandler = new FileSelectionHandler(this, 0);
        FileAdapter recyclerAdapter = new FileAdapter(0);
        recyclerAdapter.onFileSelected = fileSelectionHandler;
        ArrayList<AudioFile> data = new ArrayList<AudioFile>();
        recyclerAdapter.items = data;
        this.audioAdapter = recyclerAdapter;
        // The adapter starts with an empty list. Rows appear only once the observed audio list
        // arrives and is filtered.
        recyclerView.setAdapter(recyclerAdapter);


        CoroutineDispatcher defaultDispatcher = Dispatchers.a;
        // The subscription is launched on the IO dispatcher and tied to this fragment's lifecycle
        // scope.
        CoroutineBuilders.launch(P_2.g(this), IoDispatcherProvider.dispatcher, new LoadAudiosCoroutine(this, null), 2);

        NoInterceptListBaseBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.g("binding");
            throw null;
        }
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e("inflater", layoutInflater);
        LayoutInflater fragmentInflater = j();
        DataBinderMapperImpl binderMapper2 = DataBinderMapper2.mapper;
        NoInterceptListBaseBinding binding = (NoInterceptListBaseBinding) DataBindingUtil.P(fragmentInflater, 2131492929, viewGroup, false, null);
        Intrinsics.d("inflate(layoutInflater, container, false)", binding);
        this.binding = binding;


        // Both are cached here and read later by E and FileSelectionHandler. They throw if used
        // before this point.
        this.activity = H();
        this.mContext = I();

        NoInterceptListBaseBinding native1 = this.binding;
        if (native1 == null) {
            Intrinsics.g("binding");
            throw null;
        }
        return native1.j;
    }
}
