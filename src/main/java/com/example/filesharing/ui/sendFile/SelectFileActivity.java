/*
 * Runs the per-category file selection screen: a tabbed pager of file categories, an observer on
 * AppUtils.fileLiveData and a back-press handler, with each category's files reloaded in the
 * background into SelectFileViewModel. onCreate must set binding before any getBinding call. It
 * then attaches the adapter, the tab mediator, the icon and button click listeners, the observer
 * and the back callback, and only after all of these launches the five reload coroutines. The
 * wiring matches the saved-files activity except that mode 1 is passed to the adapter and tab
 * listener and more pages are kept alive.
 */
package com.example.filesharing.ui.sendFile;

import androidx.lifecycle.ViewModelLazy;

import app.binding.TabPagerScreenBaseBinding;
import callbacks.ActivityLambda;
import callbacks.BackPressedCallback;
import callbacks.ContextAvailableListener;
import app.selectfile.SelectFileClickListener;
import app.selectfile.SelectFileLoadAppsJobKt;
import app.selectfile.SelectFileLoadAudiosJobKt;
import app.selectfile.SelectFileLoadDocumentsJobKt;
import app.selectfile.SelectFileLoadImagesJobKt;
import app.selectfile.SelectFileLoadVideosJobKt;
import app.sendfile.ContentListener;
import app.sendfile.FunctionObserver;
import app.sendfile.TabSelectionListener;
import app.sendfile.UpdateLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.example.filesharing.R;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentManager;

import adapters.TabPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import utils.AppUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class SelectFileActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int defaultTab = 0;
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a manager that
     * another thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public TabPagerScreenBaseBinding binding;
    public TabPagerAdapter pagerAdapter;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final ViewModelLazy viewModelDelegate;
    public final String[] tabTitles;
    /**
     * Both fields are set to this activity in onCreate and are null before that.
     */
    public Activity activity;
    public Context context;

    /**
     * The number of selected files, recomputed by the count observer (UpdateLambda kind 2) each time
     * the shared counter changes. The back and continue buttons test it.
     */
    public int selectedTab;

    public SelectFileActivity() {
        // Registered in the constructor so it is in place before onCreate. ComponentActivity fires
        // it inside super.onCreate, before the layout is set.
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
        ActivityLambda factoryProducer = new ActivityLambda(this, 9);
        // By androidx ViewModelLazy's parameter order, kind 10 supplies the ViewModelStore, kind 9
        // the factory and kind 11 the creation extras. The model is built on first access and
        // cached.
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SelectFileViewModel.class),
                new ActivityLambda(this, 10),
                factoryProducer,
                new ActivityLambda(this, 11)
        );
        this.tabTitles = new String[]{"Images", "Videos", "Audio", "Documents", "Apps", "Contacts"};
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has assigned
     * binding.
     */
    public final TabPagerScreenBaseBinding getBinding() {
        TabPagerScreenBaseBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return b;
    }

    public final SelectFileViewModel getViewModel() {
        return (SelectFileViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_file);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…out.activity_select_file)");
        // The cast fails with ClassCastException if the layout's generated binding is not a
        // TabPagerScreenBaseBinding.
        this.binding = (TabPagerScreenBaseBinding) binding;

        this.getWindow().setStatusBarColor(
                ContextCompat.getColor(this, R.color.status_bar_color)
        );

        this.activity = this;
        this.context = this;

        FragmentManager fm = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");

        Lifecycle lc = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lc, "lifecycle");

        // Mode 1 is handed to TabPagerAdapter, where the saved-files screen passes 0 with the same
        // kind of manager and lifecycle.
        this.pagerAdapter = new TabPagerAdapter(fm, lc, 1);

        TabPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        this.getBinding().pager.setAdapter(adapter);
        // A limit of 5 keeps every page (the adapter gives five) alive from any position, so
        // choices made in a tab survive switching away from it.
        this.getBinding().pager.setOffscreenPageLimit(5);

        this.getBinding().tabs.addOnTabSelectedListener(new TabSelectionListener(1));

        // Titles come from ContentListener in mode 1; the five pages take the first five of the six
        // titles. Attach must run after the adapter is set.
        TabLayoutMediator tabMediator = new TabLayoutMediator(
                this.getBinding().tabs,
                this.getBinding().pager,
                new ContentListener(1, this)
        );

        tabMediator.attach();

        // Both listeners are SelectFileClickListener, told apart by the second argument, and each
        // receives the activity instance.
        this.getBinding().icon.setOnClickListener(new SelectFileClickListener(this, 0));

        this.getBinding().button.setOnClickListener(new SelectFileClickListener(this, 1));

        // The observer is bound to this activity's lifecycle. It receives updates only while the
        // activity is at least started, and it gets the current value when it first becomes
        // active.
        AppUtils.fileLiveData.observe(this, new FunctionObserver(new UpdateLambda(2, this), 7));

        // With this activity as owner, the callback is enabled only while the activity is started
        // and is dropped on destroy. Because it is the most recently added callback, it is
        // consulted before earlier ones.
        this.getOnBackPressedDispatcher().addCallback(
                this,
                new BackPressedCallback(this, 2)
        );


        // Fetched once here on the main thread, so the background lambdas capture this instance
        // instead of calling getViewModel themselves.
        SelectFileViewModel viewModel = this.getViewModel();
        // Each category is loaded in its own unscoped Default-dispatcher coroutine, launched in the
        // order documents, videos, apps, audio, images. Launch order does not fix the order in
        // which they run or finish, and they outlive the activity.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> SelectFileLoadDocumentsJobKt.reloadDocuments(viewModel, continuation)
        );


        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> SelectFileLoadVideosJobKt.reloadVideos(viewModel, continuation)
        );


        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> SelectFileLoadAppsJobKt.reloadApps(viewModel, continuation)
        );


        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> SelectFileLoadAudiosJobKt.reloadAudios(viewModel, continuation)
        );


        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> SelectFileLoadImagesJobKt.reloadImages(viewModel, continuation)
        );
    }


    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, made under
        // componentLock, stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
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
}
