package com.example.filesharing.ui.sendFile;

import viewmodel.AppViewModelHolder;

import callbacks.ActivityLambda;
import callbacks.BackPressedCallback;
import callbacks.ContextAvailableListener;
import app.selectfile.SelectFileClickListener;
import app.selectfile.SelectFileStepCJob;
import app.selectfile.SelectFileStepDJob;
import app.selectfile.SelectFileStepEJob;
import app.selectfile.SelectFileStepFJob;
import app.selectfile.SelectFileStepGJob;
import app.sendfile.Observer;
import uisupport.ObserverLambda;
import uisupport.TabSelectedListener;
import uisupport.TabTitleStrategy;
import app.binding.TabPagerBinding2;

import runtime.Intrinsics;
import runtime.Reflection;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import tablayout.TabLayoutMediator;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import compat.ContextCompat;
import androidx.lifecycle.X_2;
import androidx.lifecycle.w_2;

import com.bumptech.glide.f_2;

import fragment.FragmentManager;

import adapters.TabPagerAdapter;

import appcompat.FragmentActivity;

import common.AppUtils;

import managers.ActivityComponentManager;

import components.GeneratedComponentManager;

/**
 * Screen for picking individual files by category in tabs. It shares SelectFileViewModel with the
 * other file screens.
 */
public final class SelectFileActivity extends FragmentActivity implements GeneratedComponentManager {
    public static final int defaultTab = 0;
    public volatile ActivityComponentManager componentManager;
    public TabPagerBinding2 binding;
    public TabPagerAdapter pagerAdapter;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final AppViewModelHolder viewModelDelegate;
    public final String[] tabTitles;
    public Activity activity;
    public Context context;

    /**
     * Holds the index of the current tab.
     */
    public int selectedTab;

    public SelectFileActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
        ActivityLambda factoryProducer = new ActivityLambda(this, 9);
        this.viewModelDelegate = new AppViewModelHolder(
                Reflection.getOrCreateKotlinClass(SelectFileViewModel.class),
                new ActivityLambda(this, 10),
                factoryProducer,
                new ActivityLambda(this, 11)
        );
        this.tabTitles = new String[]{"Images", "Videos", "Audio", "Documents", "Apps", "Contacts"};
    }

    /**
     * Throws if read before onCreate assigns the binding.
     */
    public final TabPagerBinding2 getBinding() {
        TabPagerBinding2 b = this.binding;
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

        // The binding is stored first, since every later step reads it through getBinding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, 2131492897);
        Intrinsics.checkNotNullExpressionValue("setContentView(this, R.l…out.activity_select_file)", binding);
        this.binding = (TabPagerBinding2) binding;

        this.getWindow().setStatusBarColor(
                ContextCompat.getColor(this, 2131034224)
        );

        this.activity = this;
        this.context = this;

        FragmentManager fm = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue("supportFragmentManager", fm);

        w_2 lc = this.lifecycleRegistry;
        Intrinsics.checkNotNullParameter("lifecycle", lc);

        // Passing 1 makes the shared adapter build the pages for selecting files, not the
        // saved-file pages built with 0.
        this.pagerAdapter = new TabPagerAdapter(fm, lc, 1);

        TabPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        this.getBinding().pager.setAdapter(adapter);
        // A limit of 5 keeps all six tabs (indexes 0 to 5) alive from any position, so choices
        // made in a tab survive switching away from it.
        this.getBinding().pager.setOffscreenPageLimit(5);

        this.getBinding().tabs.a(new TabSelectedListener(1));

        // Titles come from TabTitleStrategy in mode 1. Attach must run after the adapter is set.
        TabLayoutMediator tabMediator = new TabLayoutMediator(
                this.getBinding().tabs,
                this.getBinding().pager,
                new TabTitleStrategy(1, this)
        );

        tabMediator.attach();

        this.getBinding().icon.setOnClickListener(new SelectFileClickListener(this, 0));

        this.getBinding().button.setOnClickListener(new SelectFileClickListener(this, 1));

        // Observes the shared file data for as long as this activity's lifecycle is active.
        AppUtils.fileLiveData.d(this, new Observer(new ObserverLambda(2, this), 7));

        // Handles back presses for as long as this activity is alive, in place of the default back
        // behaviour.
        this.getOnBackPressedDispatcher().addCallback(
                this,
                new BackPressedCallback(this, 2)
        );


        // Jobs run in unscoped Default-dispatcher coroutines, launched in the order F, D, G, E, C.
        // Launch order does not fix the order in which they run or finish, and they outlive the
        // activity.
        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new SelectFileStepFJob(this.getViewModel(), null),
                3
        );


        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new SelectFileStepDJob(this.getViewModel(), null),
                3
        );


        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new SelectFileStepGJob(this.getViewModel(), null),
                3
        );


        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new SelectFileStepEJob(this.getViewModel(), null),
                3
        );


        CoroutineBuilders.launch$default(
                CoroutineBuilders.createScope(Dispatchers.Default),
                null,
                new SelectFileStepCJob(this.getViewModel(), null),
                3
        );
    }


    @Override
    public final Object generatedComponent() {
        // The volatile field together with the lock gives lazy creation of exactly one manager per
        // activity.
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
        // Lets the component supply view model dependencies, falling back to the default factory.
        return f_2.k(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
