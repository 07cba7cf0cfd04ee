package com.example.filesharing.ui.sendFile.fragment.video;

import runtime.Intrinsics;

import androidx.lifecycle.V_2;

import repository.VideoRepository;

public final class VideoViewModel extends V_2
{
    public final VideoRepository repo;

    public VideoViewModel(VideoRepository videoRepository)
    {
        // A null repository fails here with the name "repo" before the superclass constructor
        // runs.
        Intrinsics.checkNotNullParameter("repo", videoRepository);
        super();
        this.repo = videoRepository;
    }
}
