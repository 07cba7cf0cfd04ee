package app.album;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.AlbumItem;
import model.ImageItem;

/**
 * The images page's callbacks, chosen by kind as DocumentFragmentLambda and AudioFilterCallback
 * do on their pages: 0 a click on an album filters the grid, 1 a new image list fills the grid,
 * any other value a new album list fills the album strip.
 */
public final class ImageFragmentCallback extends Lambda implements Function1 {
    public final ImageFragment fragment;
    /**
     * Only 0 and 1 are special; every other kind is handled as an album list.
     */
    public final int kind;

    public ImageFragmentCallback(ImageFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageFragment imageFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                AlbumItem albumItem = (AlbumItem) obj;
                Intrinsics.checkNotNullParameter(albumItem, "it");
                String albumId = albumItem.id;
                // Album id "0" is the all-images entry, so picking it shows every image.
                if (albumId.equals("0")) {
                    // The same list object is shared, not copied.
                    imageFragment.filteredImages = imageFragment.images;
                } else {
                    // Example: with images in albums "5", "5" and "7", picking "5" keeps the first
                    // two in their order.
                    ArrayList matching = new ArrayList();
                    for (Object image : imageFragment.images) {
                        if (Intrinsics.areEqual(((ImageItem) image).albumId, albumId)) {
                            matching.add(image);
                        }
                    }
                    imageFragment.filteredImages = matching;
                }
                VideoPickerFragment imageAdapter = imageFragment.getImageAdapter();
                // The repository's selection list is shared, not copied, so selections survive
                // album changes.
                imageAdapter.selectedItems = imageFragment.getImageViewModel().repo.selectedFiles;
                imageAdapter.allItems = imageFragment.filteredImages;
                imageAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 1: {
                List images = (List) obj;
                Intrinsics.checkNotNullExpressionValue(images, "it");
                // Stored so that later album clicks and the all-images entry work from this list.
                imageFragment.images = images;
                VideoPickerFragment imageAdapter = imageFragment.getImageAdapter();
                imageAdapter.selectedItems = imageFragment.getImageViewModel().repo.selectedFiles;
                imageAdapter.allItems = images;
                imageAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default: {
                List albums = (List) obj;
                Intrinsics.checkNotNullExpressionValue(albums, "it");
                // Cleared first so a repeated delivery does not duplicate albums.
                imageFragment.albums.clear();
                // The all-images entry leads the strip when there are images; its thumbnail is
                // the first image.
                if (!imageFragment.images.isEmpty()) {
                    List images = imageFragment.images;
                    // The entry's count is the total number of images, e.g. 120 images give a
                    // count of 120.
                    imageFragment.albums.add(new AlbumItem("0", "All Images", ((ImageItem) images.get(0)).path, images.size(), Boolean.TRUE));
                }
                imageFragment.albums.addAll(albums);
                // The job shows the albums and dismisses the loading dialog that onViewCreated
                // opened.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(imageFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> AlbumDialogDismissJobKt.runAlbumDialogDismissJob(imageFragment, continuation));
                return Unit.INSTANCE;
            }
        }
    }
}
