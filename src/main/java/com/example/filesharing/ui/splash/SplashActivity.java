package com.example.filesharing.ui.splash;

import callbacks.SplashContextListener;

import runtime.Intrinsics;
import runtime.Reflection;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.X_2;

import com.bumptech.glide.f_2;
import com.example.filesharing.ui.sendFile.SelectFileViewModel;

import activity.FragmentActivity;

import components.GeneratedComponentManager;

import app.binding.BaseLayoutBinding;

import managers.ActivityComponentManager;

import permission.StoragePermissionHelper;

import compat.ContextUtils;
import compat.DelayedStart;

/**
 * The component manager is created lazily on first request and then shared.
 */
public final class SplashActivity extends FragmentActivity implements GeneratedComponentManager
{
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SplashActivity()
    {
        // The listener is registered in the constructor so it runs when a context first becomes
        // available, before onCreate.
        this.addOnContextAvailableListener(new SplashContextListener(this, 5));
        Reflection.getOrCreateKotlinClass(SelectFileViewModel.class);
    }

    @Override
    public final X_2 getDefaultViewModelProviderFactory()
    {
        return f_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock keeps two threads from creating two managers.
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
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131492901);
        Intrinsics.checkNotNullExpressionValue("setContentView(this, R.layout.activity_splash)", contentBinding);
        BaseLayoutBinding splashBinding = (BaseLayoutBinding)contentBinding;
        // Below API 30 the read-storage permission is checked; from API 30 on the all-files access
        // path is used instead.
        if(Build.VERSION.SDK_INT < 30)
        {
            ContextUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        }
        else
        {
            StoragePermissionHelper.requestAllFilesAccess();
        }

        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedStart(3, this), 6000L);
    }
}
