package com.example.filesharing;

import app.installer.ProfileInstallerHolder;

import android.app.Application;

import com.bumptech.glide.GlideHolder;

import java.util.ArrayList;

import lazy.SynchronizedLazy;

import transfer.FileReceiverManager;

import component.GeneratedComponentManager;

/**
 * Application root that owns the lazily built component and the receiver manager for the process
 * lifetime.
 */
public final class MyApplication extends Application implements GeneratedComponentManager {
    public FileReceiverManager receiverManager;
    public boolean hiltInjected = false;
    public final SynchronizedLazy componentManager = new SynchronizedLazy(new ProfileInstallerHolder(22, this));

    {
        // Runs during construction, before onCreate, so the static reference is set before any
        // callback.
        GlideHolder.application = this;
    }

    /**
     * The hiltInjected flag makes component creation happen at most once even if this runs again.
     */
    public final void initOnce() {
        if (!this.hiltInjected) {
            hiltInjected = true;
            ((injection.ComponentHolder) componentManager.getValue()).getClass();
        }
        // The framework onCreate is reached through this method, so onCreate here must not call
        // super again.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.getValue();
    }

    @Override
    public final void onCreate() {
        initOnce();
        FileReceiverManager manager = new FileReceiverManager();
        new ArrayList<>();
        // The field stays null until onCreate finishes, so nothing may read it earlier.
        this.receiverManager = manager;
    }
}
