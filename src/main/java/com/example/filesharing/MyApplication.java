/*
 * Sets up the dependency-injection component and a shared file receiver when the process starts.
 * Construction publishes the instance through ApplicationHolder, and onCreate then runs initOnce
 * before storing a new FileReceiverManager.
 */
package com.example.filesharing;

import app.installer.ProfileInstallerHolder;

import android.app.Application;


import java.util.ArrayList;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import transfer.FileReceiverManager;

import dagger.hilt.internal.GeneratedComponentManager;
import utils.ApplicationHolder;

public final class MyApplication extends Application implements GeneratedComponentManager<Object> {
    public FileReceiverManager receiverManager;
    public boolean hiltInjected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ProfileInstallerHolder(22, this));

    {
        // This runs at construction, before onCreate, so ApplicationHolder.application is set even
        // before the component exists.
        ApplicationHolder.application = this;
    }

    public final void initOnce() {
        // The flag stops a second call from requesting the component again, but super.onCreate
        // still runs on every call.
        if (!this.hiltInjected) {
            hiltInjected = true;
            ((injection.ComponentHolder) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        initOnce();
        FileReceiverManager manager = new FileReceiverManager();
        new ArrayList<>();
        this.receiverManager = manager;
    }
}
