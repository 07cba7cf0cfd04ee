/*
 * Shows a tabbed pager of saved files and starts background loads of each media category into the
 * shared SelectFileViewModel. The constructor registers a Hilt context listener and a lazy view
 * model delegate. onCreate then inflates the layout, builds the pager adapter, links the tabs to
 * the pages, sets a click handler on the image view, observes AppUtils.fileLiveData, and finally
 * launches five loader coroutines. Every view access goes through getBinding, so nothing may touch
 * the views before onCreate has assigned binding. The view model is created on the first
 * getViewModel call and reused after that.
 */
package com.example.filesharing.ui.savedFile;

import app.binding.TabPagerBinding;
import callbacks.ActivityLambda;
import callbacks.ClickHandler;
import callbacks.ContextAvailableListener;
import app.sendfile.ContentListener;
import app.sendfile.FunctionObserver;
import app.sendfile.LoadAppsJobKt;
import app.sendfile.LoadAudiosJobKt;
import app.sendfile.LoadDocumentsJobKt;
import app.sendfile.LoadImagesJobKt;
import app.sendfile.LoadVideosJobKt;
import app.sendfile.TabSelectionListener;
import app.sendfile.UpdateLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.example.filesharing.R;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.example.filesharing.ui.sendFile.SelectFileViewModel;

import adapters.TabPagerAdapter;

import utils.AppUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class AllSavedFileActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final int defaultTab = 0;
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a manager that
     * another thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public TabPagerBinding binding;
    public TabPagerAdapter pagerAdapter;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final ViewModelLazy viewModelDelegate;
    public final String[] tabTitles;

    public AllSavedFileActivity() {
        // Registered in the constructor so it is in place before onCreate. ComponentActivity fires
        // it inside super.onCreate, before the layout below is set.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
        ActivityLambda factoryProducer = new ActivityLambda(this, 3);
        // By androidx ViewModelLazy's parameter order, kind 4 supplies the ViewModelStore, kind 3
        // the factory and kind 5 the creation extras. getValue builds the model once and returns
        // the cached instance on later calls.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectFileViewModel.class), new ActivityLambda(this, 4), factoryProducer, new ActivityLambda(this, 5));
        this.tabTitles = new String[]{"Images", "Videos", "Audio", "Documents", "Apps", "Contacts"};
    }

    /**
     * Throws UninitializedPropertyAccessException, rather than returning null, when called before
     * onCreate has set binding.
     */
    public final TabPagerBinding getBinding() {
        TabPagerBinding b = this.binding;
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_saved_file);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l….activity_all_saved_file)");
        // The cast fails with ClassCastException if the layout's generated binding is not a
        // TabPagerBinding.
        this.binding = (TabPagerBinding)contentBinding;
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The int 0 is passed through to TabPagerAdapter. SelectFileActivity passes 1 with the
        // same kind of manager and lifecycle.
        this.pagerAdapter = new TabPagerAdapter(fragmentManager, lifecycle, 0);
        TabPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        this.getBinding().pager.setAdapter(adapter);
        // ViewPager2 keeps pages up to two positions on either side of the current one. Pages
        // farther away may be destroyed and rebuilt when the user reaches them again.
        this.getBinding().pager.setOffscreenPageLimit(2);
        this.getBinding().tabLayout.addOnTabSelectedListener(new TabSelectionListener(0));
        TabLayoutMediator mediator = new TabLayoutMediator(this.getBinding().tabLayout, this.getBinding().pager, new ContentListener(0, this));
        // attach must come after setAdapter, because TabLayoutMediator rejects a pager that has no
        // adapter. It then creates one tab per page and asks ContentListener to configure each
        // one.
        mediator.attach();
        this.getBinding().imageView.setOnClickListener(new ClickHandler(1, this));
        // The observer is bound to the lifecycle. It receives updates only while this activity is
        // at least started, and it is removed when the activity is destroyed.
        AppUtils.fileLiveData.observe(this, new FunctionObserver(new UpdateLambda(0, this), 0));
        // Fetched once here on the main thread, so the background lambdas capture this instance
        // instead of calling getViewModel themselves.
        SelectFileViewModel viewModel = this.getViewModel();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each launch uses its own new scope on Dispatchers.Default that is not tied to the
        // activity's lifecycle. The five loads may therefore run in parallel, finish in any order
        // and keep running after the activity is destroyed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadImagesJobKt.loadImagesJob(viewModel, continuation));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadVideosJobKt.loadVideosJob(viewModel, continuation));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAudiosJobKt.loadAudiosJob(viewModel, continuation));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadDocumentsJobKt.loadDocumentsJob(viewModel, continuation));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAppsJobKt.loadAppsJob(viewModel, continuation));
    }
}
