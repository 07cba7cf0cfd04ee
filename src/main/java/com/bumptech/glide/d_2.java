package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.TwoCardBinding;

import com.example.filesharing.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

import utils.AppUtils;

/**
 * The app's own static helpers for file names, sizes, file-type icons and the leave-screen
 * confirmation, kept under the holder name the code calls them by.
 */
public final class d_2 {
    private d_2() {
    }

    /** The extension of a file name or path, without the dot; empty when there is none. */
    public static String A(String name) {
        if (name == null) {
            return "";
        }
        int slash = name.lastIndexOf('/');
        int dot = name.lastIndexOf('.');
        return dot > slash ? name.substring(dot + 1) : "";
    }

    /** A byte count as one display string, e.g. "1.5 MB". */
    public static String B(long bytes) {
        return AppUtils.formatSize(bytes);
    }

    /** A byte count as {value, unit}. */
    public static String[] C(long bytes) {
        return AppUtils.sizeParts(bytes);
    }

    /** The file-type icon for an extension given with its dot, e.g. ".pdf". */
    public static Drawable E(Context context, String extension) {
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

    /**
     * Asks before leaving a screen with files selected: the first card keeps the user on the
     * screen, the second (remove) runs onConfirm, which drops the selection.
     */
    public static void Z(Context context, Activity activity, Function0 onConfirm) {
        TwoCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remove_file_dialog, null, false);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        binding.firstCard.setOnClickListener(v -> dialog.dismiss());
        binding.secondCard.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.invoke();
        });
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }
}
