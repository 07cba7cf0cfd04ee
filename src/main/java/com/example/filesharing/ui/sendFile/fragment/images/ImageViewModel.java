package com.example.filesharing.ui.sendFile.fragment.images;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import repository.ImageRepository;

public final class ImageViewModel extends ViewModel
{
    public final ImageRepository repo;

    public ImageViewModel(ImageRepository imageRepository)
    {
        super();
        // A null repository fails here with the name "repo", before anything is stored.
        Intrinsics.checkNotNullParameter(imageRepository, "repo");
        this.repo = imageRepository;
    }
}
