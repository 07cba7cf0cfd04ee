package com.example.filesharing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonCardBinding;

import com.example.filesharing.ui.scanner.ScannerActivity;
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import utils.ApplicationHolder;

/**
 * The device's part in the transfer tests: the system starting the local-only hotspot that the
 * receive side asks for, and time passing while the screens work on other threads. Everything
 * runs on loopback; port 9090 is freed after each test.
 */
public final class TestTransfer {
    /**
     * The wall-clock limit for await, covering work done on real threads.
     */
    private static final long TIMEOUT_MS = 20_000;

    private TestTransfer() {
    }

    /**
     * Opens the hotspot screen and plays the system starting its hotspot with this network name
     * and passphrase: the screen's callback gets the reservation, so the QR code job and the
     * server on port 9090 start.
     */
    public static SetUpHotspotActivity startHotspot(String ssid, String passphrase) {
        // The screen is set up before the reservation arrives, as on a device where the system
        // answers the request later.
        SetUpHotspotActivity activity = Robolectric.buildActivity(SetUpHotspotActivity.class).setup().get();
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        SoftApConfiguration config = new SoftApConfiguration.Builder()
                .setSsid(ssid)
                .setPassphrase(passphrase, SoftApConfiguration.SECURITY_TYPE_WPA2_PSK)
                .build();
        // The reservation is an inner class of WifiManager, so it is built on the WifiManager
        // instance. The callback is reached through the companion, which outlives any single
        // screen.
        SetUpHotspotActivity.Companion.getHotspotManager().callback.onStarted(wifi.new LocalOnlyHotspotReservation(config));
        return activity;
    }

    /**
     * The user scans the receiver's code with Wi-Fi on: the scan button, then the camera screen
     * returning this text. The device always has DHCP information; the host's Wi-Fi starts
     * without it.
     */
    public static ScannerActivity scan(String text) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // Only its presence is needed here, so all fields keep their defaults.
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        scanner.binding.button.performClick();
        // The scan button starts the camera screen for a result; that request is taken here to
        // answer it.
        ShadowActivity.IntentForResult request = shadowOf(scanner).getNextStartedActivityForResult();
        // Clearing the queue means later getNextStartedActivity calls see only screens opened
        // because of the result.
        shadowOf(scanner).clearNextStartedActivities();
        // receiveResult must be given the intent that was started for the result. The extras are
        // the keys the scanner screen reads.
        shadowOf(scanner).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", text).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        return scanner;
    }

    /** A file's contents, different for each seed. */
    public static byte[] bytes(int size, int seed) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // The value wraps to a byte. Seed 1 gives 1, 32, 63, 94, 125, then 156, which becomes
            // -100. The pattern repeats every 256 bytes, and seeds differing by a multiple of 256
            // give equal data.
            data[i] = (byte) (i * 31 + seed);
        }
        return data;
    }

    /** Waits until the server of the receive side listens on port 9090. */
    public static void awaitServer() {
        await("the server on port 9090", () -> {
            // The socket is null until the receive side creates it, and it counts only once bound.
            java.net.ServerSocket server = ApplicationHolder.application.receiverManager.getServerSocket();
            return server != null && server.isBound();
        });
    }

    /**
     * Runs the main looper (and its frames, so lists redraw their rows) until the condition holds;
     * fails after 20 s.
     */
    public static void await(String what, BooleanSupplier done) {
        // The deadline uses the real clock because idleFor moves only the looper's own clock.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The real sleep gives the background threads time to run between looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing, so the runner still sees it.
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /**
     * What a transfer row shows: "completed" once its status button is hidden (the file is done),
     * else the button's text ("pending", "failed").
     */
    public static String rowStatus(RecyclerView list, int row) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, and the call then
        // throws, so the row must be on screen.
        ButtonCardBinding binding = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(row).itemView);
        return binding.actionButton.getVisibility() == View.GONE ? "completed" : binding.actionButton.getText().toString();
    }

    /** Waits for the next screen this activity opens. */
    public static Intent awaitStarted(Activity activity) {
        // A one-element array lets the lambda hand back the intent it took.
        Intent[] started = new Intent[1];
        await("a screen opened by " + activity.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Stops serving port 9090 as leaving the receive screens does (closing the server's sockets
     * wakes a server blocked in accept), cancels the screens' scopes and waits until their jobs
     * have ended, so the next test can bind the port. Pass null for a screen that never opened.
     */
    public static void stopServer(CoroutineScope... scopes) {
        // This comes before cancelling: a job blocked in accept does not notice cancellation
        // alone, and the waits below would time out.
        ApplicationHolder.application.receiverManager.closeConnection();
        for (CoroutineScope scope : scopes) {
            if (scope == null) {
                continue; // the screen never opened (a test that failed early)
            }
            // The Job is read before cancelling; getJob throws if the scope's context has none.
            Job job = JobKt.getJob(scope.getCoroutineContext());
            CoroutineScopeKt.cancel(scope, null);
            // A cancelled child leaves the job's children only once it has completed. Each scope
            // may wait up to 20 s.
            await("the screen's jobs to end", () -> !job.getChildren().iterator().hasNext());
        }
    }
}
