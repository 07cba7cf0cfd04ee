package app.sendfile;

import O.W_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import permission.PermissionChecker;

import com.example.filesharing.ui.main.MainActivity;
import com.example.filesharing.ui.savedFile.AllSavedFileActivity;
import com.example.filesharing.ui.sendFile.SelectFileActivity;

/**
 * value holds a different type for each method. commitContent needs a View and b needs a
 * MainActivity. bindTabTitle needs an AllSavedFileActivity when kind is 0, and a
 * SelectFileActivity otherwise. A mismatch fails with ClassCastException.
 */
public final class ContentListener implements c.b_2 {
    public final int kind;
    public final Object value;

    public boolean commitContent(F0.c_2 request, int flags, Bundle opts) {
        int i;
        // With flag bit 1 set on API 25 and up, read permission is requested before the content is
        // used. If that request throws, nothing is inserted and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((T.g_2) request.b).a();
                i = 1;
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                i = 0;
            }
            if (i == 0) {
                return false;
            }
            Parcelable parcelable = (Parcelable) ((T.g_2) request.b).e();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copying keeps the caller's Bundle free of the added extra.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        O.d_2 builder;
        ClipData clipData = new ClipData(((T.g_2) request.b).c(), new ClipData.Item(((T.g_2) request.b).f()));
        // Both builder paths carry the same clip, source value 2, flags and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new F0.c_2(clipData, 2);
        } else {
            O.e_2 legacyBuilder = new O.e_2();
            legacyBuilder.b = clipData;
            legacyBuilder.c = 2;
            builder = legacyBuilder;
        }
        builder.l(((T.g_2) request.b).b());
        builder.k(opts);
        // Success is reported only when this call returns null.
        if (W_2.l((View) this.value, builder.e()) == null) {
            return true;
        }
        return false;
    }

    @Override
    public void b(Object obj) {
        c.a_2 result = (c.a_2) obj;
        int i = MainActivity.DEFAULT_INT;
        MainActivity activity = (MainActivity) this.value;
        G3.g_2.e("this$0", activity);
        G3.g_2.e("it", result);
        String[] permissions = PermissionChecker.storagePermissions;
        PermissionChecker.isStorageAccessGranted(activity.getContext());
    }

    /**
     * position must be a valid index into tabTitles, or ArrayIndexOutOfBoundsException follows.
     * The title is stored even when it is null or empty.
     */
    public void bindTabTitle(t2.g_2 tab, int position) {
        switch (this.kind) {
            case 0: {
                int i = AllSavedFileActivity.DEFAULT_INT;
                AllSavedFileActivity activity = (AllSavedFileActivity) this.value;
                G3.g_2.e("this$0", activity);
                String title = activity.tabTitles[position];
                if (TextUtils.isEmpty(tab.c) && !TextUtils.isEmpty(title)) {
                    tab.g.setContentDescription(title);
                }
                tab.b = title;
                t2.i_2 tabView = tab.g;
                if (tabView != null) {
                    tabView.e();
                    return;
                }
                return;
            }
            default: {
                int i = SelectFileActivity.DEFAULT_INT;
                SelectFileActivity activity = (SelectFileActivity) this.value;
                G3.g_2.e("this$0", activity);
                String title = activity.tabTitles[position];
                if (TextUtils.isEmpty(tab.c) && !TextUtils.isEmpty(title)) {
                    tab.g.setContentDescription(title);
                }
                tab.b = title;
                t2.i_2 tabView = tab.g;
                if (tabView != null) {
                    tabView.e();
                    return;
                }
                return;
            }
        }
    }

    public ContentListener(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }
}
