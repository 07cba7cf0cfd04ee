package com.example.filesharing.ui.sendFile.fragment.audio;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import repository.AudioRepository;

public final class AudioViewModel extends ViewModel
{
    public final AudioRepository repo;

    public AudioViewModel(AudioRepository audioRepository)
    {
        super();
        // A null repository fails here with the name "repo", before anything is stored.
        Intrinsics.checkNotNullParameter(audioRepository, "repo");
        this.repo = audioRepository;
    }
}
