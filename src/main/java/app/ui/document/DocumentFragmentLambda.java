package app.ui.document;

import F3.l_2;

import G3.g_2;
import G3.h;

import app.selection.SelectionAdapter;
import app.filesharing.gallery.GalleryAdapter;
import app.model.AlbumItem;
import app.model.DocumentItem;

import v3.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One function type with three roles chosen by kind: 0 filters documents by album, 1 replaces the
 * album list, and any other value replaces the documents.
 */
public final class DocumentFragmentLambda extends h implements l_2 {
    public final DocumentFragment fragment;
    public final int kind;

    public DocumentFragmentLambda(DocumentFragment documentFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = documentFragment;
    }

    @Override
    public final Object i(Object obj) {
        int kind = this.kind;
        DocumentFragment documentFragment = this.fragment;
        f_2 unit = f_2.c;
        switch (kind) {
            case 0:
                AlbumItem albumItem = (AlbumItem) obj;
                g_2.e("it", albumItem);
                documentFragment.getClass();
                String albumId = albumItem.id;
                // Album id "0" is the all-documents entry that the document branch prepends, so
                // picking it shows every document unfiltered.
                if (albumId.equals("0")) {
                    // This assigns the same list reference, so later changes to documents also
                    // show through filteredDocuments.
                    documentFragment.filteredDocuments = documentFragment.documents;
                } else {
                    Iterable documents = documentFragment.documents;
                    ArrayList matching = new ArrayList();
                    for (Object document : documents) {
                        if (g_2.a(((DocumentItem) document).albumId, albumId)) {
                            matching.add(document);
                        }
                    }
                    documentFragment.filteredDocuments = matching;
                }
                SelectionAdapter selectionAdapter = documentFragment.documentAdapter;
                if (selectionAdapter == null) {
                    // Reached only if E has not yet created the document adapter.
                    g_2.g("documentAdapter");
                    throw null;
                }
                List list = documentFragment.filteredDocuments;
                g_2.b(list);
                // The repository's selection list is handed to the adapter directly, not copied,
                // so selections made there land in the repository.
                ArrayList photoList = documentFragment.getViewModel().repo.selectedPhotoLists;
                g_2.e("selectedPhotoLists", photoList);
                selectionAdapter.selectedItems = photoList;
                selectionAdapter.allItems = list;
                selectionAdapter.c();
                return unit;
            case 1:
                ArrayList<AlbumItem> albumList = (ArrayList) obj;
                g_2.d("it", albumList);
                documentFragment.getClass();
                documentFragment.albums = albumList;
                return unit;
            default:
                List<DocumentItem> documentList = (List) obj;
                g_2.d("it", documentList);
                documentFragment.getClass();
                documentFragment.documents = documentList;
                Iterable albumItems = documentFragment.albums;
                // Recomputes every album's documentCount from the new documents; the cost is
                // albums times documents comparisons.
                ArrayList results = new ArrayList(w3.f_2.O(albumItems));
                Iterator iterator = albumItems.iterator();
                while (iterator.hasNext()) {
                    AlbumItem albumItem2 = (AlbumItem) iterator.next();
                    g_2.e("albumModel", albumItem2);
                    Iterable allDocuments = documentFragment.documents;
                    ArrayList albumDocuments = new ArrayList();
                    for (Object document : allDocuments) {
                        if (g_2.a(((DocumentItem) document).albumId, albumItem2.id)) {
                            albumDocuments.add(document);
                        }
                    }
                    albumItem2.documentCount = albumDocuments.size();
                    results.add(unit);
                }
                SelectionAdapter selectionAdapter2 = documentFragment.documentAdapter;
                if (selectionAdapter2 == null) {
                    g_2.g("documentAdapter");
                    throw null;
                }
                List<DocumentItem> documentItems = documentFragment.documents;
                ArrayList photoList2 = documentFragment.getViewModel().repo.selectedPhotoLists;
                g_2.e("documents", documentItems);
                g_2.e("selectedPhotoLists", photoList2);
                selectionAdapter2.selectedItems = photoList2;
                selectionAdapter2.allItems = documentItems;
                selectionAdapter2.c();
                // The all-documents entry is prepended only when documents exist, because it takes
                // its path from the first document.
                if (!documentFragment.documents.isEmpty()) {
                    List currentDocuments = documentFragment.documents;
                    // Its count is the full document total; for example, 12 documents give a count
                    // of 12.
                    AlbumItem allAlbum = new AlbumItem("0", "All Document", ((DocumentItem) currentDocuments.get(0)).path, currentDocuments.size(), Boolean.TRUE);
                    documentFragment.albums.add(0, allAlbum);
                }
                GalleryAdapter galleryAdapter = documentFragment.albumAdapter;
                if (galleryAdapter == null) {
                    g_2.g("albumAdapter");
                    throw null;
                }
                ArrayList allAlbums = documentFragment.albums;
                g_2.e("albums", allAlbums);
                ArrayList items = galleryAdapter.items;
                // Clearing and refilling keeps the adapter's own list instance rather than
                // replacing it.
                items.clear();
                items.addAll(allAlbums);
                galleryAdapter.c();
                return unit;
        }
    }
}
