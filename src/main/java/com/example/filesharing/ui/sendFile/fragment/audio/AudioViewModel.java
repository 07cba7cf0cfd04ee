package com.example.filesharing.ui.sendFile.fragment.audio;

import runtime.Intrinsics;

import androidx.lifecycle.V_2;

import repository.AudioRepository;

public final class AudioViewModel extends V_2
{
    public final AudioRepository repo;

    public AudioViewModel(AudioRepository audioRepository)
    {
        // A null repository fails here with the name "repo" before the superclass constructor
        // runs.
        Intrinsics.checkNotNullParameter("repo", audioRepository);
        super();
        this.repo = audioRepository;
    }
}
