/*
 * Builds the all-files selection screen: five category cards the user toggles, and a label
 * counting the selected files across images, videos, audio, documents and apps. onCreate inflates
 * the layout, clears the per-category lists, attaches click listeners to two buttons and five
 * cards, and launches one background loader per category against SelectFileViewModel. It then
 * observes each category's LiveData so FileListLoadedCallback can update the activity. The public
 * lists, counters, sizes and checked flags are state shared with those listener classes, each of
 * which receives the activity itself. updateSelectedCount recomputes the total from the view
 * model, not from the local lists.
 */
package com.example.filesharing.ui.sendFile;

import androidx.lifecycle.ViewModelLazy;

import app.binding.DetailBinding;
import callbacks.ActivityLambda;
import callbacks.BackPressedCallback;
import callbacks.ContextAvailableListener;
import app.selectfile.AllSelectClickListener;
import app.selectfile.FileListLoadedCallback;
import app.selectfile.LoadAppsContinuationKt;
import app.selectfile.LoadAudiosContinuationKt;
import app.selectfile.LoadDocumentsContinuationKt;
import app.selectfile.LoadImagesContinuationKt;
import app.selectfile.LoadVideosContinuationKt;
import app.selectfile.SectionSelectToggleListener;
import app.sendfile.FunctionObserver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import utils.AppUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.example.filesharing.R;

public final class AllSelectFileActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int defaultIndex = 0;
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a manager that
     * another thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public final ViewModelLazy viewModelDelegate;
    public DetailBinding binding;
    /**
     * These lists are created in the constructor and emptied at the start of onCreate. Nothing in
     * this class adds to them, so their contents come from code that is handed the activity.
     */
    public ArrayList imageSelection;
    public ArrayList videoSelection;
    public ArrayList audioSelection;
    public ArrayList documentSelection;
    public ArrayList appSelection;
    /**
     * Counts and sizes start at zero and are written only outside this class. The sizes are long,
     * so totals above Integer.MAX_VALUE still fit.
     */
    public int imageCount;
    public int videoCount;
    public int audioCount;
    public int documentCount;
    public int selectedCount;
    public long imageSize;
    public long videoSize;
    public long audioSize;
    public long documentSize;
    public long appSize;
    /**
     * Whether each category card is toggled on; SectionSelectToggleListener reads and flips them.
     */
    public boolean imagesChecked;
    public boolean videosChecked;
    public boolean audioChecked;
    public boolean documentsChecked;
    public boolean appsChecked;
    /**
     * Both fields are set to this activity in onCreate and are null before that.
     */
    public Activity activity;
    public Context context;

    public AllSelectFileActivity() {
        super();

        this.componentLock = new Object();
        this.injected = false;

        // Registered in the constructor so it is in place before onCreate. ComponentActivity fires
        // it inside super.onCreate, before the layout is set.
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));

        ActivityLambda factoryProducer = new ActivityLambda(this, 6);
        // By androidx ViewModelLazy's parameter order, kind 7 supplies the ViewModelStore, kind 6
        // the factory and kind 8 the creation extras. The model is built once and then cached.
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SelectFileViewModel.class),
                new ActivityLambda(this, 7),
                factoryProducer,
                new ActivityLambda(this, 8)
        );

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
     * Sums the sizes of the five view model item lists. For example, 3 images, 2 videos, 0 audio,
     * 1 document and 4 apps give 10, and the label reads "10 files selected". It writes to a view,
     * so it must run on the main thread and only after onCreate, because getBinding throws before
     * then.
     */
    public final void updateSelectedCount() {
        // getViewModel returns the same cached instance on every call, so all five reads see one
        // model.
        this.selectedCount =
                getViewModel().selectedImages.items.size() +
                        getViewModel().selectedVideos.items.size() +
                        getViewModel().selectedAudios.items.size() +
                        getViewModel().selectedDocuments.items.size() +
                        getViewModel().selectedApps.items.size();

        getBinding().labelE.setText(selectedCount + " files selected");
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, made under
        // componentLock, stops two racing threads from each creating a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles the view models Hilt provides and falls back to the
        // platform default factory for any others.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has assigned
     * binding, so callers never receive null.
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

        ViewDataBinding rawBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_select_file);
        Intrinsics.checkNotNullExpressionValue(rawBinding, "setContentView(this,R.la…activity_all_select_file)");
        // The cast fails with ClassCastException if the layout's generated binding is not a
        // DetailBinding.
        this.binding = (DetailBinding) rawBinding;
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));

        this.activity = this;
        this.context = this;

        // clear selection lists
        this.imageSelection.clear();
        // A new instance already has empty lists from the constructor, so these clears only matter
        // if something filled the lists before onCreate ran.
        this.videoSelection.clear();
        this.audioSelection.clear();
        this.documentSelection.clear();
        this.appSelection.clear();

        DetailBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }

        // Both listeners are AllSelectClickListener, told apart by the second argument, and each
        // receives the activity instance.
        binding.imageThree.setOnClickListener(new AllSelectClickListener(this, 0));
        binding.actionButton.setOnClickListener(new AllSelectClickListener(this, 1));

        // The index tells SectionSelectToggleListener which category card was tapped: cardThree
        // (documents) is 0, cardFive (videos) 1, cardTwo (audio) 2, cardFour (images) 3 and
        // cardOne (apps) 4. Each card must get the index of the category it shows, the same one
        // whose icon the listener redraws and whose counts FileListLoadedCallback writes there.
        binding.cardThree.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 0));

        binding.cardFive.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 1));

        binding.cardTwo.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 2));

        binding.cardFour.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 3));

        binding.cardOne.setOnClickListener(
                new SectionSelectToggleListener(this, binding, 4));

        String appName = AppUtils.appName;

        // Fetched once on the main thread and captured by each loader block built below.
        SelectFileViewModel vm = getViewModel();


        // Five independent jobs on the Default dispatcher with no ordering between them, each
        // loading one category: images, videos, audio, documents and apps.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                LoadImagesContinuationKt.loadImagesContinuation(vm)
        );

        // Each loader helper builds its suspend block from vm. Every launch gets a new scope that
        // is not tied to the activity, so destroying the activity does not cancel the jobs, and
        // they hold vm until they end.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                LoadVideosContinuationKt.loadVideosContinuation(vm)
        );

        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                LoadAudiosContinuationKt.loadAudiosContinuation(vm)
        );

        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                LoadDocumentsContinuationKt.loadDocumentsContinuation(vm)
        );

        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                LoadAppsContinuationKt.loadAppsContinuation(vm)
        );

        // observers
        getViewModel().selectedImages.selected.observe(this, new FunctionObserver(new FileListLoadedCallback(this, 0), 6));

        // Registering these observers after the loaders start loses nothing. LiveData hands an
        // observer the latest value when it becomes active at onStart, so values posted earlier
        // still arrive. The callback index here follows the order image, video, audio, document,
        // app, which differs from the card indices above.
        getViewModel().selectedVideos.selected.observe(this, new FunctionObserver(new FileListLoadedCallback(this, 1), 6));

        getViewModel().selectedAudios.selected.observe(this, new FunctionObserver(new FileListLoadedCallback(this, 2), 6));

        getViewModel().selectedDocuments.selected.observe(this, new FunctionObserver(new FileListLoadedCallback(this, 3), 6));

        getViewModel().selectedApps.loaded.observe(this, new FunctionObserver(new FileListLoadedCallback(this, 4), 6));

        // back press callback
        this.getOnBackPressedDispatcher().addCallback(
                this,
                new BackPressedCallback(this, 1)
        );
    }


}
