/*
 * One callback class whose kind picks its role: 0 opens a tapped video, and any other value
 * filters an emitted video list for the fragment's adapter. Kind 0 turns the item's file path into
 * a content URI through the app's FileProvider authority and shows a chooser for viewing it. The
 * other kind rebuilds the fragment's selectedVideos from the list, then gives that list to the
 * adapter and refreshes it.
 */
package ui.video.transfer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.filesharing.gallery.GalleryAdapter;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.VideoItem;

import com.example.filesharing.R;

public final class VideoSelectionLambda extends Lambda implements Function1 {
    public final VideoListFragment fragment;
    public final int kind;

    public VideoSelectionLambda(VideoListFragment videoListFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = videoListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VideoItem videoItem = (VideoItem) obj;
                Intrinsics.checkNotNullParameter(videoItem, "it");
                Context context = this.fragment.mContext;
                // mContext is assigned in the fragment's onCreateView, so this throws if it has not
                // run.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String str = videoItem.filePath;
                Intrinsics.checkNotNullParameter(str, "filePath");
                // getUriForFile throws if the file lies outside the paths configured for this
                // provider authority.
                Uri uriD = FileProvider.getUriForFile(context, "com.example.filesharing.provider", new File(str));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uriD, "video/*");
                // setFlags replaces any earlier flags with read permission alone, which lets the
                // chosen app read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser's title comes from the open_with string resource.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.open_with)));
                return Unit.INSTANCE;
            default:
                ArrayList arrayList = (ArrayList) obj;
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                File directoryPath = new File(externalStorageDirectory, "FileTransfer");
                Log.e("directoryPath", directoryPath.getAbsolutePath());
                // Clearing first makes each emission replace the selection instead of adding to
                // it.
                this.fragment.selectedVideos.clear();
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                // Keep only the videos stored directly in the transfer directory
                for (Object item : arrayList) {
                    VideoItem videoItem2 = (VideoItem) item;
                    File file = new File(videoItem2.filePath);
                    Log.e("filePath", file.getAbsolutePath());
                    Log.e("directoryFilePath", file.getParent());
                    // The match is exact string equality with the absolute directory path, so
                    // <root>/FileTransfer/a.mp4 is kept but <root>/FileTransfer/sub/b.mp4 is not.
                    // A path with no parent makes getParent return null, and this call then
                    // throws.
                    if (file.getParent().equals(directoryPath.getAbsolutePath())) {
                        this.fragment.selectedVideos.add(videoItem2);
                    }
                }
                GalleryAdapter galleryAdapter = this.fragment.videoAdapter;
                if (galleryAdapter == null) {
                    // This throws if onViewCreated has not yet assigned the adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                    throw null;
                }
                ArrayList<VideoItem> arrayList2 = this.fragment.selectedVideos;
                Intrinsics.checkNotNullParameter(arrayList2, "videos");
                // The adapter receives the fragment's own list, not a copy, so a later clear of
                // selectedVideos also empties the adapter's items.
                galleryAdapter.items = arrayList2;
                galleryAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }
}
