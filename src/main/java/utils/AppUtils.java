package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.example.filesharing.R;

import java.util.Locale;

/**
 * App-wide state and formatting helpers shared by the screens.
 */
public final class AppUtils {
    public static final String TAG = "FileSharing";
    /**
     * An alias of TAG, so both names log under the same tag.
     */
    public static final String tag = TAG;
    public static final String appName = "File Sharing";
    /** Folder under external storage that received files are stored in. */
    public static final String folderName = "FileTransfer";
    public static final String appDirectory = "/" + folderName;
    /**
     * A label for display, e.g. "Internal storage/FileTransfer", not a real path.
     */
    public static final String storagePath = "Internal storage" + appDirectory;
    public static final String text = "Share files without the internet";

    /**
     * Notifies observers that the selection changed; observers count the selected files
     * themselves, so the value is only a signal.
     */
    public static final MutableLiveData<Integer> fileLiveData = new MutableLiveData<>(0);
    /** Address of the receiver, read from its QR code by the scanner screen. */
    public static String serverIp;
    public static String selectedPath;

    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    private AppUtils() {
    }

    /**
     * setValue is allowed only on the main thread, so other threads post instead. Posted counts
     * that arrive close together can merge into the last one.
     */
    public static void updateCount(int count) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            fileLiveData.setValue(count);
        } else {
            fileLiveData.postValue(count);
        }
    }

    /** Splits a byte count into a value with one decimal and its unit, e.g. {"1.5", "MB"}. */
    public static String[] sizeParts(double bytes) {
        int unit = 0;
        // Stops at TB, so 2048 TB stays "2048.0 TB" rather than running past the table.
        while (bytes >= 1024 && unit < SIZE_UNITS.length - 1) {
            bytes /= 1024;
            unit++;
        }
        // Below 1 KB there is no decimal (512 gives "512"). Otherwise one decimal is kept: 1536
        // gives "1.5", 1572864 gives "1.5" MB. Locale.US keeps the point as the decimal sign.
        String value = unit == 0 ? String.valueOf((long) bytes) : String.format(Locale.US, "%.1f", bytes);
        return new String[]{value, SIZE_UNITS[unit]};
    }

    public static String formatSize(double bytes) {
        String[] parts = sizeParts(bytes);
        return parts[0] + " " + parts[1];
    }

    /** The extension of a file name or path, without the dot; empty when there is none. */
    public static String fileExtension(String name) {
        if (name == null) {
            return "";
        }
        int slash = name.lastIndexOf('/');
        int dot = name.lastIndexOf('.');
        // The dot must come after the last slash, so "dir.v2/file" and "name." give "", while
        // ".nomedia" gives "nomedia".
        return dot > slash ? name.substring(dot + 1) : "";
    }

    /** The file-type icon for an extension given with its dot, e.g. ".pdf". */
    public static Drawable fileTypeIcon(Context context, String extension) {
        // Needs the dot, unlike what fileExtension returns: "pdf" or "mp4" without it gets the
        // document icon. A null extension throws. ROOT lowercasing maps ".GIF" the same under any
        // device locale.
        String ext = extension.toLowerCase(Locale.ROOT);
        int icon;
        switch (ext) {
            case ".jpg": case ".jpeg": case ".png": case ".gif": case ".webp": case ".bmp":
                icon = R.drawable.file_image;
                break;
            case ".mp4": case ".mkv": case ".3gp": case ".webm": case ".avi": case ".mov":
                icon = R.drawable.file_video;
                break;
            case ".mp3": case ".wav": case ".ogg": case ".m4a": case ".aac": case ".flac":
                icon = R.drawable.file_audio;
                break;
            case ".apk":
                icon = R.drawable.file_apk;
                break;
            default:
                icon = R.drawable.file_document;
        }
        return ContextCompat.getDrawable(context, icon);
    }

    /** A transfer speed in bytes per second as {value, unit}, e.g. {"2.0", "MB/s"}. */
    public static String[] formatSpeed(long bytesPerSecond) {
        // Negative speeds show as "0 B/s".
        String[] parts = sizeParts(Math.max(0, bytesPerSecond));
        return new String[]{parts[0], parts[1] + "/s"};
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(double millis) {
        return formatMillis((long) millis);
    }

    public static String formatMillis(long millis) {
        // Negative input counts as 0. For example, 65000 gives "1:05" and 3725000 gives "1:02:05".
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long rest = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.US, "%d:%02d", minutes, rest);
    }

    /** Opens the app's store page, in the store app when there is one, else in a browser. */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        // NEW_TASK is needed because context need not be an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Used only when no app handles market: links. This start can throw too if nothing
            // opens web links.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
