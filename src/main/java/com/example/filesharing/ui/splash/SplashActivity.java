/*
 * Shows a fullscreen splash screen and starts the storage-permission flow for the running Android
 * version. After that it posts a DelayedStart task, built with index 3 and this activity, to the
 * main looper with a 6000 ms delay. As a Hilt entry point it builds one ActivityComponentManager
 * on demand and routes default ViewModel creation through Hilt's activity factory.
 */
package com.example.filesharing.ui.splash;

import callbacks.ContextAvailableListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.example.filesharing.R;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;

import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import app.binding.BaseLayoutBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import permission.StoragePermissionHelper;

import androidx.core.content.ContextCompat;

import compat.DelayedStart;

public final class SplashActivity extends FragmentActivity implements GeneratedComponentManager<Object>
{
    /**
     * Volatile, so a thread that sees it non-null also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SplashActivity()
    {
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 5));
        Reflection.getOrCreateKotlinClass(SelectFileViewModel.class);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's factory wraps the platform default, so ViewModels requested here can receive
        // injected constructor arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        // The unlocked test skips locking once the manager exists, and the second test inside the
        // lock stops two racing threads from each creating one.
        if(this.componentManager == null)
        {
            Object lock = this.componentManagerLock;
            synchronized(lock)
            {
                if(this.componentManager == null)
                {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // No title bar, fullscreen window
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(1024, 1024);
        // Window features must be requested before content is set, so the layout is inflated only
        // after the two calls above.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_splash)");
        BaseLayoutBinding splashBinding = (BaseLayoutBinding)contentBinding;
        // Before API 30 only the read-storage permission is checked; from API 30 on, the helper
        // requests all-files access instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        else
        {
            StoragePermissionHelper.requestAllFilesAccess();
        }

        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedStart(3, this), 6000L);
    }
}
