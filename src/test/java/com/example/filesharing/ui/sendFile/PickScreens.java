package com.example.filesharing.ui.sendFile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.activity.ComponentActivity;

import com.example.filesharing.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the tests of the two pick screens share: files on the device, and leaving with a selection. */
final class PickScreens {
    private PickScreens() {
    }

    /**
     * Writes size zero bytes and creates the parent folders. An existing file is overwritten.
     */
    static void write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    /** Back with a selection asks first; the dialog's remove card leaves the screen. */
    static void leaveThroughRemoveDialog(ComponentActivity activity) {
        // Back goes through the dispatcher, as a system back would, so the screen's registered
        // callback runs.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A click on the remove card must finish the screen.
        dialog.findViewById(R.id.webImageOne).performClick();
        assertTrue(activity.isFinishing());
    }
}
