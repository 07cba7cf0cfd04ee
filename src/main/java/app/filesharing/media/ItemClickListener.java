/*
 * Handles row clicks for both FileAdapter and GalleryAdapter, with type choosing the adapter class
 * and the behaviour. Types 0 and 1 pass the FileAdapter item at position to onFileSelected. Types
 * 2 and 3 pass the GalleryAdapter item at position to its listener. Types 4, 5, 6 and every other
 * value treat the GalleryAdapter items as AlbumItems: they mark the clicked one selected, clear
 * the flag on the others, and then pass the clicked album to the listener. Position is fixed when
 * the listener is created at bind time, but the list is read only when the click happens.
 */
package app.filesharing.media;

import android.util.Log;
import android.view.View;

import app.filesharing.gallery.GalleryAdapter;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import model.AlbumItem;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Must match the class of owner: 0 and 1 need a FileAdapter and all other values need a
     * GalleryAdapter, or the cast throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.Adapter owner;
    /**
     * An index into the adapter's list at click time. If that list has become shorter since
     * binding, get throws IndexOutOfBoundsException.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                FileAdapter fileAdapter = (FileAdapter) owner;
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                Object item = fileAdapter.items.get(position);
                // In AudioFragment this is a mode 0 FileSelectionHandler, which opens the file.
                fileAdapter.onFileSelected.invoke(item);
                return;
            }
            case 1: {
                FileAdapter fileAdapter = (FileAdapter) owner;
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                Object item = fileAdapter.items.get(position);
                fileAdapter.onFileSelected.invoke(item);
                return;
            }
            case 2: {

                GalleryAdapter galleryAdapter = (GalleryAdapter) owner;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                Log.e("image", "ImageClick");
                Object item = galleryAdapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "imagesList[position]");
                galleryAdapter.listener.invoke(item);
                return;
            }

            case 3: {
                GalleryAdapter galleryAdapter = (GalleryAdapter) owner;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                Object item = galleryAdapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "videosList.get(position)");
                galleryAdapter.listener.invoke(item);
                return;
            }

            case 4: {
                GalleryAdapter galleryAdapter = (GalleryAdapter) owner;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                ArrayList<AlbumItem> albums = galleryAdapter.items;
                // The clicked album is marked before the loop, and the loop skips it through the
                // equality check.
                albums.get(position).selected = Boolean.TRUE;

                for (AlbumItem albumItem : albums) {
                    // areEqual compares with equals rather than identity, so any item equal to the
                    // clicked one is skipped and keeps its flag.
                    if (!Intrinsics.areEqual(albumItem, albums.get(position))) {
                        Boolean selected = albumItem.selected;
                        // Every other item's selected must be non-null, or checkNotNull throws
                        // NullPointerException.
                        Intrinsics.checkNotNull(selected);
                        boolean booleanValue = selected.booleanValue();
                        // Example: A true, B false, C false; clicking C sets C true and A false
                        // and leaves B false, so exactly one album ends up selected.
                        if (booleanValue) albumItem.selected = Boolean.FALSE;
                    }
                }
                Object album = albums.get(position);
                Intrinsics.checkNotNullExpressionValue(album, "albumList[position]");
                // This method does not notify the adapter, so rows are not rebound here after the
                // flags change.
                galleryAdapter.listener.invoke(album);
                return;
            }

            case 5: {
                GalleryAdapter galleryAdapter = (GalleryAdapter) owner;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                ArrayList<AlbumItem> albums = galleryAdapter.items;
                albums.get(position).selected = Boolean.TRUE;

                for (AlbumItem albumItem : albums) {
                    if (!Intrinsics.areEqual(albumItem, albums.get(position))) {
                        Boolean selected = albumItem.selected;
                        Intrinsics.checkNotNull(selected);
                        boolean booleanValue = selected.booleanValue();
                        if (booleanValue) albumItem.selected = Boolean.FALSE;
                    }
                }
                Object album = albums.get(position);
                Intrinsics.checkNotNullExpressionValue(album, "albumList[position]");
                galleryAdapter.listener.invoke(album);
                return;
            }

            case 6: {
                GalleryAdapter galleryAdapter = (GalleryAdapter) owner;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                ArrayList albums = galleryAdapter.items;
                ((AlbumItem) albums.get(position)).selected = Boolean.TRUE;

                Iterable<AlbumItem> iterable = galleryAdapter.items;
                for (AlbumItem albumItem : iterable) {
                    // This branch re-reads the clicked album on each pass, but the result is the
                    // same as in types 4 and 5.
                    Object clickedAlbum = galleryAdapter.items.get(position);
                    if (!Intrinsics.areEqual(albumItem, clickedAlbum)) {
                        Boolean selected = albumItem.selected;
                        Intrinsics.checkNotNull(selected);
                        boolean booleanValue = selected.booleanValue();
                        if (booleanValue) albumItem.selected = Boolean.FALSE;
                    }
                }
                Object album = galleryAdapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(album, "albumList[position]");
                galleryAdapter.listener.invoke(album);
                return;
            }

            default:
                {
                    // Every type above 6, and any negative type, lands here with the same
                    // single-selection behaviour as types 4 and 5.
                    GalleryAdapter galleryAdapter = (GalleryAdapter) owner;
                    Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                    ArrayList<AlbumItem> albums = galleryAdapter.items;
                    albums.get(position).selected = Boolean.TRUE;

                    for (AlbumItem albumItem : albums) {
                        if (!Intrinsics.areEqual(albumItem, albums.get(position))) {
                            Boolean selected = albumItem.selected;
                            Intrinsics.checkNotNull(selected);
                            boolean booleanValue = selected.booleanValue();
                            if (booleanValue) albumItem.selected = Boolean.FALSE;
                        }
                    }
                    Object album = albums.get(position);
                    Intrinsics.checkNotNullExpressionValue(album, "albumList[position]");
                    galleryAdapter.listener.invoke(album);
                    return;
                }
        }

    }
}
