package com.example.filesharing.ui.sendFile.fragment.app;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import repository.AppRepository;

public final class AppViewModel extends ViewModel
{
    public final AppRepository repo;

    public AppViewModel(AppRepository appRepository)
    {
        super();
        // A null repository fails here with the name "repo", before anything is stored.
        Intrinsics.checkNotNullParameter(appRepository, "repo");
        this.repo = appRepository;
    }
}
