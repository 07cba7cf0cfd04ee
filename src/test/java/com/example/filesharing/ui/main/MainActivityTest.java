/*
 * Drives MainActivity under Robolectric and checks where each option button leads, how missing
 * access is asked for, and how the back-press rating flow ends. setUp builds a fresh activity
 * before every test. The tests then set access through TestAccess and shadows after the activity
 * exists and before clicking. clickAndGetStarted turns a click into one comparable string. Dialogs
 * are reached through ShadowDialog.getLatestDialog, so each lookup gets the dialog that the
 * preceding action showed.
 */
package com.example.filesharing.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.example.filesharing.R;
import com.example.filesharing.ui.savedFile.AllSavedFileActivity;
import com.example.filesharing.ui.scanner.ScannerActivity;
import com.example.filesharing.ui.sendFile.AllSelectFileActivity;
import com.example.filesharing.ui.sendFile.SelectFileActivity;
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity;
import com.example.filesharing.ui.setting.SettingActivity;

import org.junit.Before;
import com.example.filesharing.TestAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import permission.PermissionChecker;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idles the main looper first so that anything the click posted has run. It then returns the
     * class name for an explicit intent, the action for an implicit one such as a settings page,
     * or null when nothing was started. For example, the third option with write-settings refused
     * yields "android.settings.action.MANAGE_WRITE_SETTINGS".
     */
    private String clickAndGetStarted(View option) {
        option.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        return started == null ? null : started.getComponent() == null ? started.getAction() : started.getComponent().getClassName();
    }

    @Test
    public void withStorageAccessEachOptionOpensItsScreen() {
        // Grants every prerequisite at once (storage, camera, Wi-Fi and location permissions,
        // Wi-Fi on, location on, write settings), so each click goes straight to its screen
        // instead of a prompt.
        TestAccess.allFiles(true);
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_WIFI_STATE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.NEARBY_WIFI_DEVICES");
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // Location is switched on through the shadow of PermissionChecker's own static
        // locationManager, not through a service fetched here.
        shadowOf(PermissionChecker.locationManager).setLocationEnabled(true);
        TestAccess.writeSettings(true);

        assertEquals(ScannerActivity.class.getName(), clickAndGetStarted(main.binding.firstOption));
        assertEquals(SelectFileActivity.class.getName(), clickAndGetStarted(main.binding.secondOption));
        assertEquals(SetUpHotspotActivity.class.getName(), clickAndGetStarted(main.binding.thirdOption));
        assertEquals(AllSavedFileActivity.class.getName(), clickAndGetStarted(main.binding.fourthOption));
        // The fifth option leads to the same hotspot screen as the third.
        assertEquals(SetUpHotspotActivity.class.getName(), clickAndGetStarted(main.binding.fifthOption));
        assertEquals(AllSelectFileActivity.class.getName(), clickAndGetStarted(main.binding.sixthOption));
        assertEquals(SettingActivity.class.getName(), clickAndGetStarted(main.binding.seventhOption));
    }

    @Test
    public void hotspotSetupAsksForEachPrerequisiteInTurn() {
        TestAccess.allFiles(true);
        // Storage is granted but writing settings is refused, so the third option stops at the
        // first missing prerequisite.
        TestAccess.writeSettings(false);
        // Writing system settings is not allowed yet: its settings page opens first.
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", clickAndGetStarted(main.binding.thirdOption));

        // For the second click, write-settings is now allowed and coarse location is granted, but
        // location is off, so the next prerequisite in turn is the location setting.
        TestAccess.writeSettings(true);
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        shadowOf(PermissionChecker.locationManager).setLocationEnabled(false);
        // Location is off: the location settings open.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, clickAndGetStarted(main.binding.thirdOption));
    }

    @Test
    public void withoutStorageAccessTheDialogAsksForIt() {
        // With storage refused, the second option shows a dialog; the assertion after it checks
        // that nothing was started alongside the dialog.
        TestAccess.allFiles(false);
        main.binding.secondOption.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The dialog's button starts, for a result, the all-files-access page aimed at this app
        // through a "package:" URI, and the dialog is dismissed.
        dialog.findViewById(0x7f090076).performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void whenThisAppsAccessPageCannotOpenTheGeneralOneOpens() {
        // Only the general all-files-access action resolves here, and checkActivities(true) makes
        // starting an unresolvable intent fail. The app-specific request therefore cannot open,
        // and the fallback to the general action is what gets recorded.
        TestAccess.allFiles(false);
        // The settings app here has the general all-files-access page alone.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AllFilesAccess");
        IntentFilter general = new IntentFilter(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        general.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, general);
        shadowOf(app).checkActivities(true);

        main.binding.secondOption.performClick();
        ShadowDialog.getLatestDialog().findViewById(0x7f090076).performClick();
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void lowRatingOpensFeedbackWhoseSubmitSendsAnEmail() {
        // A back press shows the rating dialog. A rating of 1 replaces it as the latest dialog
        // with the feedback form, whose text field is found by type.
        main.getOnBackPressedDispatcher().onBackPressed();
        RatingBar ratingBar = ShadowDialog.getLatestDialog().findViewById(R.id.ratingBarWidget);
        ratingBar.setRating(1f);

        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        EditText text = findEditText(feedback.getWindow().getDecorView());
        text.setText("Sending stops at half");
        feedback.findViewById(0x7f09007c).performClick();

        // Submitting sends a chooser wrapping an ACTION_SEND intent that carries the typed text
        // and the app's subject string; the activity stays open.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("Sending stops at half", email.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(main.getString(0x7f11001f), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(!main.isFinishing());
    }

    @Test
    public void highRatingIsStoredAndBackThenLeaves() {
        // A rating of 5 stores "app_rating" as true and opens a page whose data names this
        // package. The second back press then finishes the activity instead of showing the dialog.
        main.getOnBackPressedDispatcher().onBackPressed();
        RatingBar ratingBar = ShadowDialog.getLatestDialog().findViewById(R.id.ratingBarWidget);
        ratingBar.setRating(5f);

        assertTrue(main.sharedPreferences.getBoolean("app_rating", false));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertNotNull(store);
        assertTrue(store.getDataString().contains(app.getPackageName()));

        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Depth-first search returning the first EditText in child order, or null when the tree holds
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
