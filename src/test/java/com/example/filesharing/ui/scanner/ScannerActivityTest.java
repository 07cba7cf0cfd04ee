package com.example.filesharing.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.example.filesharing.ui.sendFile.SendFileActivity;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;

import scanner.WifiConnectCallback;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {
    private ScannerActivity scanner;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        AppUtils.serverIp = null;
        scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
    }

    /** The user taps scan; the camera screen reads the code and returns its text. */
    private void scan(String text) {
        scanner.binding.button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, request.requestCode);
        shadowOf(scanner).clearNextStartedActivities();
        shadowOf(scanner).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", text).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
    }

    @Test
    public void scanningTheReceiversCodeJoinsItsWifiAndOpensTheSendScreen() {
        scan("hotspot;17;127.0.0.1;DIRECT-ab;02:00:00:00:00:00;secret12");

        assertEquals("127.0.0.1", AppUtils.serverIp);
        ArrayList<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        assertEquals(1, callbacks.size());
        assertTrue(callbacks.get(0) instanceof WifiConnectCallback);

        callbacks.get(0).onAvailable(ShadowNetwork.newInstance(7));
        assertEquals(SendFileActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7, shadowOf(connectivity.getBoundNetworkForProcess()).getNetId());
    }

    @Test
    public void aCodeWithTooFewFieldsChangesNothing() {
        scan("hotspot;17;127.0.0.1;DIRECT-ab");

        assertNull(AppUtils.serverIp);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }
}
