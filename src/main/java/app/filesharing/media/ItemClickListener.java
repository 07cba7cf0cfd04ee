package app.filesharing.media;

import android.util.Log;
import android.view.View;

import app.filesharing.gallery.GalleryAdapter;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import model.AlbumItem;

/**
 * Routes a row click to the adapter that built the row. type picks the cast of owner: 0 and 1
 * expect a FileAdapter, every other value a GalleryAdapter, so a mismatched type fails with
 * ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter owner;
    /**
     * Adapter position captured at bind time. The click reads items at this index, so it must
     * still be in range when the click lands.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 3 only pass the clicked item on. Type 4 and above also make it the single
        // selected item.
        switch (type) {
            case 0: {
                FileAdapter fileAdapter = (FileAdapter) owner;
                Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
                Object item = fileAdapter.items.get(position);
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
                GalleryAdapter galleryAdapter1 = (GalleryAdapter) owner;
                Intrinsics.checkNotNullParameter(galleryAdapter1, "this$0");
                ArrayList<AlbumItem> arrayList = galleryAdapter1.items;
                int adapterPosition = position;
                // Select the clicked item first, so the loop below can skip it and clear every
                // other one.
                arrayList.get(adapterPosition).selected = Boolean.TRUE;

                ArrayList arrayList2 = new ArrayList(arrayList.size());
                for (AlbumItem albumItem : arrayList) {
                    // Only items other than the clicked one are touched, leaving at most one item
                    // selected. For example, clicking index 2 in [true, false, false] gives
                    // [false, false, true].
                    if (!Intrinsics.areEqual(albumItem, arrayList.get(adapterPosition))) {
                        Boolean bool = albumItem.selected;
                        Intrinsics.checkNotNull(bool);
                        // Unboxing a null selected flag here would throw NullPointerException, so
                        // every item needs a non-null flag.
                        boolean booleanValue = bool.booleanValue();
                        if (booleanValue) albumItem.selected = Boolean.FALSE;
                    }
                    arrayList2.add(Unit.INSTANCE);
                }
                Object item6 = arrayList.get(adapterPosition);
                Intrinsics.checkNotNullExpressionValue(item6, "albumList[position]");
                // The listener runs after the selection flags are updated, so it sees the new
                // state.
                galleryAdapter1.listener.invoke(item6);
                return;
            }

            case 5: {
                GalleryAdapter galleryAdapter1 = (GalleryAdapter) owner;
                Intrinsics.checkNotNullParameter(galleryAdapter1, "this$0");
                ArrayList<AlbumItem> arrayList = galleryAdapter1.items;
                int adapterPosition = position;
                arrayList.get(adapterPosition).selected = Boolean.TRUE;

                ArrayList arrayList2 = new ArrayList(arrayList.size());
                for (AlbumItem albumItem : arrayList) {
                    if (!Intrinsics.areEqual(albumItem, arrayList.get(adapterPosition))) {
                        Boolean bool = albumItem.selected;
                        Intrinsics.checkNotNull(bool);
                        boolean booleanValue = bool.booleanValue();
                        if (booleanValue) albumItem.selected = Boolean.FALSE;
                    }
                    arrayList2.add(Unit.INSTANCE);
                }
                Object item6 = arrayList.get(adapterPosition);
                Intrinsics.checkNotNullExpressionValue(item6, "albumList[position]");
                galleryAdapter1.listener.invoke(item6);
                return;
            }

            case 6: {
                GalleryAdapter galleryAdapter1 = (GalleryAdapter) owner;
                Intrinsics.checkNotNullParameter(galleryAdapter1, "this$0");
                ArrayList arrayList = galleryAdapter1.items;
                int adapterPosition = position;
                ((AlbumItem) arrayList.get(adapterPosition)).selected = Boolean.TRUE;

                Iterable<AlbumItem> iterable = galleryAdapter1.items;
                ArrayList arrayList2 = new ArrayList(galleryAdapter1.items.size());
                for (AlbumItem albumItem : iterable) {
                    Object albumItem1 = galleryAdapter1.items.get(adapterPosition);
                    if (!Intrinsics.areEqual(albumItem, albumItem1)) {
                        Boolean bool = albumItem.selected;
                        Intrinsics.checkNotNull(bool);
                        boolean booleanValue = bool.booleanValue();
                        if (booleanValue) albumItem.selected = Boolean.FALSE;
                    }
                    arrayList2.add(Unit.INSTANCE);
                }
                Object item6 = galleryAdapter1.items.get(adapterPosition);
                Intrinsics.checkNotNullExpressionValue(item6, "albumList[position]");
                galleryAdapter1.listener.invoke(item6);
                return;
            }

            default:
                {
                    GalleryAdapter galleryAdapter1 = (GalleryAdapter) owner;
                    Intrinsics.checkNotNullParameter(galleryAdapter1, "this$0");
                    ArrayList<AlbumItem> arrayList = galleryAdapter1.items;
                    int adapterPosition = position;
                    arrayList.get(adapterPosition).selected = Boolean.TRUE;

                    ArrayList arrayList2 = new ArrayList(arrayList.size());
                    for (AlbumItem albumItem : arrayList) {
                        if (!Intrinsics.areEqual(albumItem, arrayList.get(adapterPosition))) {
                            Boolean bool = albumItem.selected;
                            Intrinsics.checkNotNull(bool);
                            boolean booleanValue = bool.booleanValue();
                            if (booleanValue) albumItem.selected = Boolean.FALSE;
                        }
                        arrayList2.add(Unit.INSTANCE);
                    }
                    Object item6 = arrayList.get(adapterPosition);
                    Intrinsics.checkNotNullExpressionValue(item6, "albumList[position]");
                    galleryAdapter1.listener.invoke(item6);
                    return;
                }
        }

    }
}
