package com.example.filesharing.ui.sendFile.fragment.document;

import runtime.Intrinsics;

import androidx.lifecycle.V_2;

import repository.DocumentRepository;

public final class DocumentViewModel extends V_2
{
    public final DocumentRepository repo;

    public DocumentViewModel(DocumentRepository documentRepository)
    {
        // A null repository fails here, naming "repo", before the superclass constructor runs or
        // anything is stored.
        Intrinsics.checkNotNullParameter("repo", documentRepository);
        super();
        this.repo = documentRepository;
    }
}
