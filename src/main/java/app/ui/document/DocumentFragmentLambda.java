/*
 * Carries the three handlers DocumentFragment registers, chosen by kind. Kind 0 takes an AlbumItem
 * and shows only that album's documents, kind 1 stores a new album list, and any other kind stores
 * a new document list and rebuilds the album strip from it. Each handler writes the fragment's
 * fields directly and returns Unit. The handlers that refresh adapters throw if onViewCreated has
 * not yet created them. The document adapter always receives the repository's selectedFiles list,
 * so the same selection list is kept across filtering and reloads.
 */
package app.ui.document;

import app.selection.SelectionAdapter;
import app.filesharing.gallery.GalleryAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.AlbumItem;
import model.DocumentItem;

public final class DocumentFragmentLambda extends Lambda implements Function1 {
    public final DocumentFragment fragment;
    /**
     * 0 and 1 have their own cases; every other value, including 2 as used by the fragment, takes
     * the default branch.
     */
    public final int kind;

    public DocumentFragmentLambda(DocumentFragment documentFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = documentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DocumentFragment documentFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                AlbumItem albumItem = (AlbumItem) obj;
                Intrinsics.checkNotNullParameter(albumItem, "it");
                documentFragment.getClass();
                String albumId = albumItem.id;
                // Id "0" is the all-documents entry built in the default branch; it maps to the
                // documents list itself, not a copy.
                if (albumId.equals("0")) {
                    documentFragment.filteredDocuments = documentFragment.documents;
                } else {
                    // Other ids keep the documents whose albumId equals the album's id, compared
                    // with null-safe areEqual: album ids "a", "b", "a" checked against album "a"
                    // leave two documents.
                    Iterable documents = documentFragment.documents;
                    ArrayList matching = new ArrayList();
                    for (Object document : documents) {
                        if (Intrinsics.areEqual(((DocumentItem) document).albumId, albumId)) {
                            matching.add(document);
                        }
                    }
                    documentFragment.filteredDocuments = matching;
                }
                SelectionAdapter selectionAdapter = documentFragment.documentAdapter;
                if (selectionAdapter == null) {
                    // Reached only if onViewCreated has not yet created the document adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                    throw null;
                }
                List list = documentFragment.filteredDocuments;
                Intrinsics.checkNotNull(list);
                // The adapter's selection list is replaced by the repository's, so it shares one
                // selection list across filters and reloads.
                ArrayList photoList = documentFragment.getViewModel().repo.selectedFiles;
                Intrinsics.checkNotNullParameter(photoList, "selectedPhotoLists");
                selectionAdapter.selectedItems = photoList;
                selectionAdapter.allItems = list;
                selectionAdapter.notifyDataSetChanged();
                return unit;
            case 1:
                ArrayList<AlbumItem> albumList = (ArrayList) obj;
                Intrinsics.checkNotNullExpressionValue(albumList, "it");
                documentFragment.getClass();
                // Only stores the list. The gallery adapter is not refreshed here, so a new album
                // list appears only after the next document update.
                documentFragment.albums = albumList;
                return unit;
            default:
                List<DocumentItem> documentList = (List) obj;
                Intrinsics.checkNotNullExpressionValue(documentList, "it");
                documentFragment.getClass();
                documentFragment.documents = documentList;
                Iterable albumItems = documentFragment.albums;
                ArrayList results = new ArrayList(albumItems instanceof Collection ? ((Collection) albumItems).size() : 10);
                Iterator iterator = albumItems.iterator();
                while (iterator.hasNext()) {
                    AlbumItem albumItem2 = (AlbumItem) iterator.next();
                    Intrinsics.checkNotNullParameter(albumItem2, "albumModel");
                    // For each album, documentCount becomes the number of documents carrying its
                    // id, at a cost of albums × documents comparisons: ids "a", "a", "b" give
                    // album "a" a count of 2.
                    Iterable allDocuments = documentFragment.documents;
                    ArrayList albumDocuments = new ArrayList();
                    for (Object document : allDocuments) {
                        if (Intrinsics.areEqual(((DocumentItem) document).albumId, albumItem2.id)) {
                            albumDocuments.add(document);
                        }
                    }
                    albumItem2.documentCount = albumDocuments.size();
                    results.add(unit);
                }
                SelectionAdapter selectionAdapter2 = documentFragment.documentAdapter;
                if (selectionAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                    throw null;
                }
                // The adapter gets the whole new list, not filteredDocuments, so any album filter
                // is dropped until another album is chosen.
                List<DocumentItem> documentItems = documentFragment.documents;
                ArrayList photoList2 = documentFragment.getViewModel().repo.selectedFiles;
                Intrinsics.checkNotNullParameter(documentItems, "documents");
                Intrinsics.checkNotNullParameter(photoList2, "selectedPhotoLists");
                selectionAdapter2.selectedItems = photoList2;
                selectionAdapter2.allItems = documentItems;
                selectionAdapter2.notifyDataSetChanged();
                // The all-documents entry is prepended only when documents exist, because it takes
                // its path from the first document. One left from an earlier list is taken out
                // first, as the album list may be the same one again.
                if (!documentFragment.albums.isEmpty() && "0".equals(((AlbumItem) documentFragment.albums.get(0)).id)) {
                    documentFragment.albums.remove(0);
                }
                if (!documentFragment.documents.isEmpty()) {
                    List currentDocuments = documentFragment.documents;
                    // The entry's count is the full document total, so five documents give 5.
                    AlbumItem allAlbum = new AlbumItem("0", "All Document", ((DocumentItem) currentDocuments.get(0)).path, currentDocuments.size(), Boolean.TRUE);
                    documentFragment.albums.add(0, allAlbum);
                }
                GalleryAdapter galleryAdapter = documentFragment.albumAdapter;
                if (galleryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("albumAdapter");
                    throw null;
                }
                ArrayList allAlbums = documentFragment.albums;
                Intrinsics.checkNotNullParameter(allAlbums, "albums");
                // The adapter keeps its own list and copies albums into it, so later edits to the
                // fragment's albums are not shown until the next copy.
                ArrayList items = galleryAdapter.items;
                items.clear();
                items.addAll(allAlbums);
                galleryAdapter.notifyDataSetChanged();
                return unit;
        }
    }
}
