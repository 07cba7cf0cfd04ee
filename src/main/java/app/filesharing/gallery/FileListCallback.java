/*
 * Supplies the two callbacks that ImagesFragment hands out, with the branch picked by `kind`. Kind
 * 0 takes a clicked `ImageItem` and opens it in another app through a chooser, using a
 * FileProvider content Uri. Any other kind takes the full image list from the view model and keeps
 * only files whose parent folder is "FileTransfer" directly under external storage. It puts them
 * in the fragment's adapter, then dismisses the shared loading dialog if the activity is still
 * alive. Both branches read fragment fields set in onCreateView and onViewCreated, so they must
 * not run before those.
 */
package app.filesharing.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.ImageItem;

import utils.AppUtils;
import dialogs.DialogHolder;

import com.example.filesharing.R;

/**
 * One callback type for two jobs: `kind` picks the branch in invoke, and `owner` supplies the
 * context, list, adapter and activity that branch uses.
 */
public final class FileListCallback extends Lambda implements Function1 {
    public final int kind;
    public final ImagesFragment owner;

    public FileListCallback(ImagesFragment imagesFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = imagesFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ImagesFragment imagesFragment = this.owner;
        switch (this.kind) {
            case 0:
                // Kind 0 receives the single image the user tapped.
                ImageItem imageItem = (ImageItem) p0;
                Intrinsics.checkNotNullParameter(imageItem, "it");
                Log.e("image", "ImageClick");
                Context context = imagesFragment.mContext;
                // mContext is assigned in the fragment's onCreateView, so it is only null if this
                // runs before the view exists.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String filePath = imageItem.path;
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                // FileProvider throws IllegalArgumentException if the file lies outside the paths
                // configured for this authority.
                Uri uriForFile = FileProvider.getUriForFile(context, "com.example.filesharing.provider", new File(filePath));
                Intent intentShare = new Intent(Intent.ACTION_VIEW);
                intentShare.setDataAndType(uriForFile, "image/*");
                // The flag grants the receiving app read permission on that Uri.
                intentShare.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intentShare, context.getString(R.string.open_with)));
                return Unit.INSTANCE;
            default:
                // Every other kind receives the whole image list emitted by the view model's
                // LiveData.
                ArrayList<ImageItem> imagesList = (ArrayList) p0;
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                String folderName = AppUtils.folderName;
                File file = new File(externalStorageDirectory, "FileTransfer");
                Log.e("directoryPath", file.getAbsolutePath());
                // Cleared before refilling, so each new emission replaces the previous result
                // instead of adding to it.
                imagesFragment.selectedFiles.clear();
                Intrinsics.checkNotNullExpressionValue(imagesList, "it");
                // Keep only the images stored directly in the transfer folder
                Iterator<ImageItem> it = imagesList.iterator();
                while (it.hasNext()) {
                    ImageItem imageItem2 = it.next();
                    File file2 = new File(imageItem2.path);
                    Log.e("filePath", file2.getAbsolutePath());
                    Log.e("directoryFilePath", file2.getParent());
                    // The test is an exact string match on the parent path. With the root at
                    // /storage/emulated/0, the file /storage/emulated/0/FileTransfer/a.jpg is
                    // kept, but /storage/emulated/0/FileTransfer/sub/b.jpg is dropped.
                    if (file2.getParent().equals(file.getAbsolutePath())) {
                        imagesFragment.selectedFiles.add(imageItem2);
                    }
                }
                GalleryAdapter galleryAdapter = imagesFragment.imageAdapter;
                if (galleryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                    throw null;
                }
                ArrayList arrayList = imagesFragment.selectedFiles;
                Intrinsics.checkNotNullParameter(arrayList, "images");
                // The adapter now holds the same list object as selectedFiles, so a later clear or
                // add on either one changes what the adapter shows. notifyDataSetChanged is what
                // makes the grid redraw.
                galleryAdapter.items = arrayList;
                galleryAdapter.notifyDataSetChanged();
                Log.e("size", String.valueOf(arrayList.size()));
                Activity activity = imagesFragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                boolean isActive = false;
                // The dialog is only touched while the activity is neither finishing nor
                // destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    isActive = true;
                }
                if (isActive) {
                    Dialog dialog = DialogHolder.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        try {
                            Dialog dialog2 = DialogHolder.loadingDialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                            // The holder is reset even if dismiss succeeded, and any exception is
                            // swallowed so a dialog failure cannot stop the list update from
                            // returning.
                            DialogHolder.loadingDialog = null;
                        } catch (Exception ignored) {
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
