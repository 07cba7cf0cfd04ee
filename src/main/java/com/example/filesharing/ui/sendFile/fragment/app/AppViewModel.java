package com.example.filesharing.ui.sendFile.fragment.app;

import runtime.Intrinsics;

import androidx.lifecycle.V_2;

import repository.AppRepository;

public final class AppViewModel extends V_2
{
    public final AppRepository repo;

    public AppViewModel(AppRepository appRepository)
    {
        // A null repository fails here with the name "repo" before the superclass constructor
        // runs.
        Intrinsics.checkNotNullParameter("repo", appRepository);
        super();
        this.repo = appRepository;
    }
}
