/*
 * Robolectric tests of the scanner screen. Each test either feeds it a scanned code through
 * TestTransfer.scan or presses its button, then checks three things: the static AppUtils.serverIp,
 * the network callbacks recorded by the shadow ConnectivityManager, and the next activity the
 * scanner started. A six-field code sets the server address and registers a WifiConnectCallback;
 * once that callback hears the network is available, the process is bound to it and the send
 * screen opens. A shorter code changes none of these. With Wi-Fi off, the button shows a dialog
 * instead of starting an activity for a result.
 */
package com.example.filesharing.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.example.filesharing.TestTransfer;
import com.example.filesharing.ui.sendFile.SendFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;

import scanner.WifiConnectCallback;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {
    /**
     * The application's ConnectivityManager; its shadow records the callbacks the scanner
     * registers and the network bound for the process.
     */
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // serverIp is static and outlives a single test, so it is cleared here; otherwise the
        // short-code test's assertNull could see the address an earlier test stored.
        AppUtils.serverIp = null;
    }

    @Test
    public void scanningTheReceiversCodeJoinsItsWifiAndOpensTheSendScreen() {
        ScannerActivity scanner = TestTransfer.scan("hotspot;17;127.0.0.1;DIRECT-ab;02:00:00:00:00:00;secret12");

        assertEquals("127.0.0.1", AppUtils.serverIp);
        // Copied into a list so the single registered callback can be taken by index.
        ArrayList<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        assertEquals(1, callbacks.size());
        assertTrue(callbacks.get(0) instanceof WifiConnectCallback);

        // Stands in for the system reporting the joined network with net id 7; the callback must
        // then start SendFileActivity and bind the process to that same net id.
        callbacks.get(0).onAvailable(ShadowNetwork.newInstance(7));
        assertEquals(SendFileActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7, shadowOf(connectivity.getBoundNetworkForProcess()).getNetId());
    }

    @Test
    public void aCodeWithTooFewFieldsChangesNothing() {
        // Only four fields, two short of the code above, so the scanner must reject it before
        // setting serverIp, registering a callback or starting anything.
        ScannerActivity scanner = TestTransfer.scan("hotspot;17;127.0.0.1;DIRECT-ab");

        assertNull(AppUtils.serverIp);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    @Test
    public void withWifiOffScanningAsksToTurnItOn() {
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // setup() drives the activity to resumed, so its binding exists before the click.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        scanner.binding.button.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(scanner).getNextStartedActivityForResult());
        // Clicking this view of the dialog, looked up by its raw id, must open the system Wi-Fi
        // settings and dismiss the dialog.
        dialog.findViewById(0x7f090076).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(scanner).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }
}
