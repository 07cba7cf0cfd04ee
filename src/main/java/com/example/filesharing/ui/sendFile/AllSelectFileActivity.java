package com.example.filesharing.ui.sendFile;

import viewmodel.AppViewModelHolder;

import app.binding.DetailBinding;
import callbacks.ActivityLambda;
import callbacks.BackPressedCallback;
import callbacks.ContextAvailableListener;
import app.selectfile.AllSelectClickListener;
import app.selectfile.ClearSelectionContinuation;
import app.selectfile.FileListLoadedCallback;
import app.selectfile.LoadSelectionContinuation;
import app.selectfile.RefreshSelectionContinuation;
import app.selectfile.SectionSelectToggleListener;
import app.selectfile.SelectionCountContinuation;
import app.selectfile.SelectionSyncContinuation;
import app.sendfile.Observer;

import runtime.Intrinsics;
import runtime.Reflection;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import compat.ContextCompat;
import androidx.lifecycle.X_2;

import com.bumptech.glide.f_2;

import appcompat.FragmentActivity;

import java.util.ArrayList;

import common.AppUtils;

import managers.ActivityComponentManager;

import components.GeneratedComponentManager;

/**
 * Summary screen for selecting whole categories at once. It holds per-category lists, counts,
 * sizes and checked flags, and updates them from the shared SelectFileViewModel.
 */
public final class AllSelectFileActivity extends FragmentActivity implements GeneratedComponentManager {
    public static final int defaultIndex = 0;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public final AppViewModelHolder viewModelDelegate;
    public DetailBinding binding;
    public ArrayList imageSelection;
    public ArrayList videoSelection;
    public ArrayList audioSelection;
    public ArrayList documentSelection;
    public ArrayList appSelection;
    public int imageCount;
    public int videoCount;
    public int audioCount;
    public int documentCount;
    /**
     * Sum of the item counts of all five view model categories, recomputed by updateSelectedCount.
     */
    public int selectedCount;
    public long imageSize;
    public long videoSize;
    public long audioSize;
    public long documentSize;
    public long appSize;
    public boolean imageChecked;
    public boolean videoChecked;
    public boolean audioChecked;
    public boolean documentChecked;
    public boolean appChecked;
    public Activity activity;
    public Context context;

    public AllSelectFileActivity() {
        super();

        this.componentLock = new Object();
        this.injected = false;

        addOnContextAvailableListener(new ContextAvailableListener(this, 2));

        ActivityLambda factoryProducer = new ActivityLambda(this, 6);
        this.viewModelDelegate = new AppViewModelHolder(
                Reflection.getOrCreateKotlinClass(SelectFileViewModel.class),
                new ActivityLambda(this, 7),
                factoryProducer,
                new ActivityLambda(this, 8)
        );

        // The lists start empty here and are cleared again in onCreate, so each creation starts
        // with no selection.
        this.imageSelection = new ArrayList();
        this.videoSelection = new ArrayList();
        this.audioSelection = new ArrayList();
        this.documentSelection = new ArrayList();
        this.appSelection = new ArrayList();
    }

    public final SelectFileViewModel getViewModel() {
        return (SelectFileViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Example: 3 images, 2 videos and no other items give "5 files selected". The view model lists
     * are read directly, so the value is only as current as those lists.
     */
    public final void updateSelectedCount() {
        this.selectedCount =
                getViewModel().images.items.size() +
                        getViewModel().videos.items.size() +
                        getViewModel().audio.items.size() +
                        getViewModel().documents.items.size() +
                        getViewModel().apps.items.size();

        getBinding().selectedCountLabel.setText(selectedCount + " files selected");
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the other activities; componentManager is volatile for
        // safe publication.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final X_2 getDefaultViewModelProviderFactory() {
        return f_2.k(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Throws when the binding is read before onCreate. The return null after the throw is never
     * reached.
     */
    public final DetailBinding getBinding() {
        DetailBinding b = this.binding;
        if (b != null) return b;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be assigned before the click listeners below capture it.
        ViewDataBinding rawBinding = DataBindingUtil.setContentView(this, 2131492893);
        Intrinsics.checkNotNullExpressionValue("setContentView(this,R.la…activity_all_select_file)", rawBinding);
        this.binding = (DetailBinding) rawBinding;
        // Status bar colour uses the same resource as the other file screens.
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131034224));

        this.activity = this;
        this.context = this;

        // clear selection lists
        this.imageSelection.clear();
        this.videoSelection.clear();
        this.audioSelection.clear();
        this.documentSelection.clear();
        this.appSelection.clear();

        DetailBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }

        binding.imageThree.setOnClickListener(new AllSelectClickListener(this, 0));
        binding.actionButton.setOnClickListener(new AllSelectClickListener(this, 1));

        // The index tells SelectSectionToggleListener which category card was tapped: cardFour is
        // 0, cardFive 1, cardTwo 2, cardThree 3 and cardOne 4. The card order differs from the
        // index order, so keep each pairing as it is when changing the layout.
        binding.cardFour.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 0));

        binding.cardFive.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 1));

        binding.cardTwo.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 2));

        binding.cardThree.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 3));

        binding.cardOne.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 4));

        String appName = AppUtils.appName;

        SelectFileViewModel vm = getViewModel();


        // Five independent jobs on the Default dispatcher with no ordering between them. The clear
        // job is not guaranteed to finish before the load, refresh, count or sync jobs run.
        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new ClearSelectionContinuation(vm, null),
                3
        );

        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new LoadSelectionContinuation(vm, null),
                3
        );

        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new RefreshSelectionContinuation(vm, null),
                3
        );

        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new SelectionCountContinuation(vm, null),
                3
        );

        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new SelectionSyncContinuation(vm, null),
                3
        );

        // observers
        getViewModel().images.selected.d(this, new Observer(new FileListLoadedCallback(this, 0), 6));

        getViewModel().videos.selected.d(this, new Observer(new FileListLoadedCallback(this, 1), 6));

        getViewModel().audio.selected.d(this, new Observer(new FileListLoadedCallback(this, 2), 6));

        getViewModel().documents.selected.d(this, new Observer(new FileListLoadedCallback(this, 3), 6));

        getViewModel().apps.loaded.d(this, new Observer(new FileListLoadedCallback(this, 4), 6));

        // back press callback
        this.getOnBackPressedDispatcher().addCallback(
                this,
                new BackPressedCallback(this, 1)
        );
    }


}
