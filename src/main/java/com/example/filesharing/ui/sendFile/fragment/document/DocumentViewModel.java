package com.example.filesharing.ui.sendFile.fragment.document;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import repository.DocumentRepository;

public final class DocumentViewModel extends ViewModel
{
    public final DocumentRepository repo;

    public DocumentViewModel(DocumentRepository documentRepository)
    {
        super();
        // A null repository fails here with the name "repo", before anything is stored.
        Intrinsics.checkNotNullParameter(documentRepository, "repo");
        this.repo = documentRepository;
    }
}
