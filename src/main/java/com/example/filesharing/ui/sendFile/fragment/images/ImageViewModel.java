package com.example.filesharing.ui.sendFile.fragment.images;

import runtime.Intrinsics;

import androidx.lifecycle.V_2;

import repository.ImageRepository;

public final class ImageViewModel extends V_2
{
    public final ImageRepository repo;

    public ImageViewModel(ImageRepository imageRepository)
    {
        // A null repository fails here with the name "repo" before the superclass constructor
        // runs.
        Intrinsics.checkNotNullParameter("repo", imageRepository);
        super();
        this.repo = imageRepository;
    }
}
