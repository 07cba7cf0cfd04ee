package com.example.filesharing.ui.sendFile.fragment.video;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import repository.VideoRepository;

public final class VideoViewModel extends ViewModel
{
    public final VideoRepository repo;

    public VideoViewModel(VideoRepository videoRepository)
    {
        super();
        // A null repository fails here with the name "repo", before anything is stored.
        Intrinsics.checkNotNullParameter(videoRepository, "repo");
        this.repo = videoRepository;
    }
}
