package app.sendfile;

import android.content.ClipDescription;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import permission.PermissionChecker;

import com.example.filesharing.ui.main.MainActivity;
import com.example.filesharing.ui.savedFile.AllSavedFileActivity;
import com.example.filesharing.ui.sendFile.SelectFileActivity;

/**
 * value holds a different type for each method. onCommitContent needs a View and
 * onActivityResult needs a MainActivity. onConfigureTab needs an AllSavedFileActivity when kind is
 * 0, and a SelectFileActivity otherwise. A mismatch fails with ClassCastException.
 */
public final class ContentListener implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy,
        InputConnectionCompat.OnCommitContentListener {
    public final int kind;
    public final Object value;

    @Override
    public boolean onCommitContent(InputContentInfoCompat request, int flags, Bundle opts) {
        int i;
        // With the read-permission flag set on API 25 and up, read permission is requested before
        // the content is used. If that request throws, nothing is inserted and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                request.requestPermission();
                i = 1;
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                i = 0;
            }
            if (i == 0) {
                return false;
            }
            Parcelable parcelable = (Parcelable) request.unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copying keeps the caller's Bundle free of the added extra.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipDescription description = request.getDescription();
        ClipData clipData = new ClipData(description, new ClipData.Item(request.getContentUri()));
        // The builder picks the platform's own payload from API 31 and a compat one before; both
        // carry the same clip, source value 2, flags and extras.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(request.getLinkUri());
        builder.setExtras(opts);
        // Success is reported only when this call returns null.
        if (ViewCompat.performReceiveContent((View) this.value, builder.build()) == null) {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int i = MainActivity.DEFAULT_INT;
        MainActivity activity = (MainActivity) this.value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        String[] permissions = PermissionChecker.storagePermissions;
        PermissionChecker.isStorageAccessGranted(activity.getContext());
    }

    /**
     * position must be a valid index into tabTitles, or ArrayIndexOutOfBoundsException follows.
     * The title is stored even when it is null or empty.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 0: {
                AllSavedFileActivity activity = (AllSavedFileActivity) this.value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String title = activity.tabTitles[position];
                // setText also gives the tab view the title as its content description when the
                // tab has none.
                tab.setText(title);
                return;
            }
            default: {
                SelectFileActivity activity = (SelectFileActivity) this.value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String title = activity.tabTitles[position];
                // setText also gives the tab view the title as its content description when the
                // tab has none.
                tab.setText(title);
                return;
            }
        }
    }

    public ContentListener(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }
}
