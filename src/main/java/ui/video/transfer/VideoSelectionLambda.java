package ui.video.transfer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.filesharing.gallery.GalleryAdapter;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import java.io.File;
import java.util.ArrayList;

import media.VideoItem;

import stdlib.Unit;

import utils.AppUtils;

/**
 * One callback for two uses, chosen by kind. Kind 0 opens a clicked video; any other kind filters
 * a delivered list into the adapter.
 */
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
                Intrinsics.e("it", videoItem);
                Context context = this.fragment.mContext;
                // mContext is assigned in the fragment's w, so this throws if w has not run.
                if (context == null) {
                    Intrinsics.g("mContext");
                    throw null;
                }
                String str = videoItem.filePath;
                Intrinsics.e("filePath", str);
                Uri uriD = FileProvider.d(context, new File(str));
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uriD, "video/*");
                intent.setFlags(1);
                context.startActivity(Intent.createChooser(intent, context.getString(2131820732)));
                return Unit.INSTANCE;
            default:
                ArrayList arrayList = (ArrayList) obj;
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                String appDirectory = AppUtils.appDirectory;
                // The directory is rebuilt on every update as the external storage root plus
                // FileTransfer.
                File directoryPath = new File(externalStorageDirectory, "FileTransfer");
                Log.e("directoryPath", directoryPath.getAbsolutePath());
                // Cleared first, so each update replaces the selection instead of appending.
                this.fragment.selectedVideos.clear();
                Intrinsics.d("it", arrayList);
                // Keep only the videos stored directly in the transfer directory
                for (Object item : arrayList) {
                    VideoItem videoItem2 = (VideoItem) item;
                    File file = new File(videoItem2.filePath);
                    Log.e("filePath", file.getAbsolutePath());
                    Log.e("directoryFilePath", file.getParent());
                    // Exact string match on the parent path. Files in subfolders, or paths spelled
                    // differently, are dropped. A path with no parent component makes getParent
                    // null and throws here.
                    if (file.getParent().equals(directoryPath.getAbsolutePath())) {
                        this.fragment.selectedVideos.add(videoItem2);
                    }
                }
                GalleryAdapter galleryAdapter = this.fragment.videoAdapter;
                if (galleryAdapter == null) {
                    Intrinsics.g("videoAdapter");
                    throw null;
                }
                ArrayList<VideoItem> arrayList2 = this.fragment.selectedVideos;
                Intrinsics.e("videos", arrayList2);
                // The adapter shares the fragment's list object, so a later clear of
                // selectedVideos also empties the adapter's items.
                galleryAdapter.items = arrayList2;
                galleryAdapter.c();
                return Unit.INSTANCE;
        }
    }
}
