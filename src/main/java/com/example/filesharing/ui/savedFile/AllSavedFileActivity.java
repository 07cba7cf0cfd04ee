package com.example.filesharing.ui.savedFile;

import viewmodel.AppViewModelHolder;

import app.binding.TabPagerBinding;
import callbacks.ActivityLambda;
import callbacks.ClickHandler;
import callbacks.ContextAvailableListener;
import app.sendfile.Observer;
import uisupport.ObserverLambda;
import uisupport.TabSelectedListener;
import uisupport.TabTitleStrategy;
import app.sendfile.ViewModelStepFive;
import app.sendfile.ViewModelStepFour;
import app.sendfile.ViewModelStepOne;
import app.sendfile.ViewModelStepThree;
import app.sendfile.ViewModelStepTwo;

import runtime.Intrinsics;
import runtime.Reflection;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import dispatch.CoroutineDispatcher;

import tablayout.TabLayoutMediator;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import android.os.Bundle;

import compat.ContextCompat;
import androidx.lifecycle.X_2;
import androidx.lifecycle.w_2;

import com.bumptech.glide.f_2;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;

import fragment.FragmentManager;

import adapters.TabPagerAdapter;

import appcompat.FragmentActivity;

import common.AppUtils;

import managers.ActivityComponentManager;

import components.GeneratedComponentManager;

/**
 * Screen that shows saved files in tabs. The tab pager and five background loads on the shared
 * SelectFileViewModel are set up in onCreate.
 */
public final class AllSavedFileActivity extends FragmentActivity implements GeneratedComponentManager {
    public static final int defaultTab = 0;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes the fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public TabPagerBinding binding;
    public TabPagerAdapter pagerAdapter;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Resolves the SelectFileViewModel lazily on first getValue, so it must not be read before the
     * activity has a context.
     */
    public final AppViewModelHolder viewModelDelegate;
    public final String[] tabTitles;

    public AllSavedFileActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
        ActivityLambda factoryProducer = new ActivityLambda(this, 3);
        this.viewModelDelegate = new AppViewModelHolder(Reflection.getOrCreateKotlinClass(SelectFileViewModel.class), new ActivityLambda(this, 4), factoryProducer, new ActivityLambda(this, 5));
        this.tabTitles = new String[]{"Images", "Videos", "Audio", "Documents", "Apps", "Contacts"};
    }

    /**
     * Throws instead of returning null when called before onCreate has assigned the binding.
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
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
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
    public final X_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models get their dependencies from the component; the
        // super factory is still used as the fallback.
        return f_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before anything calls getBinding, or that call throws.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131492892);
        Intrinsics.checkNotNullExpressionValue("setContentView(this, R.l….activity_all_saved_file)", contentBinding);
        this.binding = (TabPagerBinding)contentBinding;
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131034224));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue("supportFragmentManager", fragmentManager);
        w_2 lifecycle = this.lifecycleRegistry;
        Intrinsics.checkNotNullParameter("lifecycle", lifecycle);
        // The final argument picks which set of pages the shared adapter builds. This screen
        // passes 0 and SelectFileActivity passes 1.
        this.pagerAdapter = new TabPagerAdapter(fragmentManager, lifecycle, 0);
        TabPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        this.getBinding().pager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt on
        // every swipe.
        this.getBinding().pager.setOffscreenPageLimit(2);
        this.getBinding().tabLayout.a(new TabSelectedListener(0));
        // The mediator only links tabs to pages once attach is called. It must run after the pager
        // has its adapter.
        TabLayoutMediator mediator = new TabLayoutMediator(this.getBinding().tabLayout, this.getBinding().pager, new TabTitleStrategy(0, this));
        mediator.attach();
        this.getBinding().imageView.setOnClickListener(new ClickHandler(1, this));
        // Tied to this activity's lifecycle, so updates stop when the screen is destroyed.
        AppUtils.fileLiveData.d(this, new Observer(new ObserverLambda(0, this), 0));
        SelectFileViewModel viewModel = this.getViewModel();
        CoroutineDispatcher dispatcher = Dispatchers.Default;
        // Each load gets its own scope on the Default dispatcher, not a lifecycle scope. These
        // jobs are not cancelled with the activity, and their start order is not guaranteed.
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(dispatcher), null, new ViewModelStepOne(viewModel, null), 3);
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(dispatcher), null, new ViewModelStepTwo(viewModel, null), 3);
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(dispatcher), null, new ViewModelStepThree(viewModel, null), 3);
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(dispatcher), null, new ViewModelStepFour(viewModel, null), 3);
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(dispatcher), null, new ViewModelStepFive(viewModel, null), 3);
    }
}
