/*
 * Drives the settings screen through Robolectric in one test: the main screen's seventh option
 * must open it, and each of its rows must start the right intent or close the screen. Started
 * activities are not really launched; each click's intent is read back from the shadow's queue and
 * checked.
 */
package com.example.filesharing.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.filesharing.ui.main.MainActivity;
import com.example.filesharing.ui.savedFile.AllSavedFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void eachRowDoesItsJob() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.seventhOption.performClick();
        // getNextStartedActivity pops the intent the click tried to start, so each later read sees
        // only the next click's intent.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());

        // Starting settings with that same intent mimics the launch the main screen asked for.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        assertEquals("storage/emulated/0/FileTransfer", settings.binding.storagePathText.getText().toString());

        settings.binding.storageOption.performClick();
        assertEquals(AllSavedFileActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.binding.shareOption.performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share row wraps its ACTION_SEND intent in a chooser, so the real share intent sits
        // in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));

        settings.binding.rateOption.performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), rate.getDataString());

        settings.binding.backButton.performClick();
        assertTrue(settings.isFinishing());
    }
}
