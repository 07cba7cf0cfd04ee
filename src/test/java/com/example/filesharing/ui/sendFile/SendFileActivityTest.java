package com.example.filesharing.ui.sendFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.filesharing.MyApplication;
import com.example.filesharing.R;
import com.example.filesharing.TestTransfer;
import com.example.filesharing.ui.reciver.ReciverActivity;
import com.example.filesharing.ui.scanner.ScannerActivity;
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity;

import java.io.File;
import java.nio.file.Files;

import injection.ComponentHolder;
import model.DocumentItem;
import model.ImageItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

/** Sending to the receiving side's server, which listens on loopback port 9090. */
@RunWith(RobolectricTestRunner.class)
public class SendFileActivityTest {
    private final byte[] photo = TestTransfer.bytes(250_000, 5);
    private final byte[] report = TestTransfer.bytes(4_096, 9);
    private ComponentHolder component;
    private SetUpHotspotActivity hotspot;
    private ReciverActivity receiver;
    private SendFileActivity send;

    @Before
    public void setUp() {
        component = (ComponentHolder) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        hotspot = TestTransfer.startHotspot("DIRECT-ab", "secret12");
        TestTransfer.awaitServer();
    }

    @After
    public void tearDown() {
        TestTransfer.stopServer(hotspot.getScope(), receiver == null ? null : receiver.scope, send == null ? null : send.scope);
    }

    private static File write(String folder, String name, byte[] data) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    /**
     * The user scans the receiver's code (it names loopback), joins its network and the send
     * screen opens: the list goes out, the receive screen opens, then the dialog's send button.
     */
    private void scanAndSend() {
        ScannerActivity scanner = TestTransfer.scan("hotspot;3;127.0.0.1;DIRECT-ab;;secret12");
        ConnectivityManager connectivity = (ConnectivityManager) scanner.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onAvailable(ShadowNetwork.newInstance(1));
        send = Robolectric.buildActivity(SendFileActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        receiver = Robolectric.buildActivity(ReciverActivity.class, TestTransfer.awaitStarted(hotspot)).setup().get();
        com.bumptech.glide.e_2.a.findViewById(R.id.positiveBtn).performClick();
    }

    private String sentRowStatus(int row) {
        return TestTransfer.rowStatus(send.findViewById(R.id.fileList), row);
    }

    private static File received(String name) {
        return new File(Environment.getExternalStorageDirectory(), "FileTransfer/" + name);
    }

    @Test
    public void twoSelectedFilesArriveAfterTheList() throws Exception {
        File image = write("DCIM", "beach.jpg", photo);
        File document = write("Documents", "report.pdf", report);
        component.imageRepositoryProvider.get().selectedFiles.add(
                new ImageItem(image.getPath(), "beach.jpg", String.valueOf(photo.length), "1", true));
        component.documentRepositoryProvider.get().selectedFiles.add(new DocumentItem("report.pdf", "report", "Documents",
                0L, (long) report.length, document.getPath(), null, "2", true));

        scanAndSend();
        assertEquals(2, receiver.adapter.getItemCount());
        TestTransfer.await("both files sent", () -> "completed".equals(sentRowStatus(1)));

        assertEquals("completed", sentRowStatus(0));
        TestTransfer.await("both files received", () -> "completed".equals(ReciverActivity.selectedFiles.get(1).getStatus()));
        assertArrayEquals(photo, Files.readAllBytes(received("beach.jpg").toPath()));
        assertArrayEquals(report, Files.readAllBytes(received("report.pdf").toPath()));
        // At 100 % the bar starts over and the sent size, the whole selection, greys.
        TextView sent = send.findViewById(R.id.sizeValueText);
        assertEquals(com.bumptech.glide.d_2.C(photo.length + report.length)[0], sent.getText().toString());
        assertEquals(ContextCompat.getColor(send, R.color.zinc), sent.getCurrentTextColor());
    }

    @Test
    public void aFileThatCannotBeReadIsMarkedFailedAndTheNextOneStillArrives() throws Exception {
        File image = write("DCIM", "beach.jpg", photo);
        File gone = new File(Environment.getExternalStorageDirectory(), "DCIM/deleted.jpg");
        File document = write("Documents", "report.pdf", report);
        component.imageRepositoryProvider.get().selectedFiles.add(
                new ImageItem(image.getPath(), "beach.jpg", String.valueOf(photo.length), "1", true));
        component.imageRepositoryProvider.get().selectedFiles.add(
                new ImageItem(gone.getPath(), "deleted.jpg", "1000", "1", true));
        component.documentRepositoryProvider.get().selectedFiles.add(new DocumentItem("report.pdf", "report", "Documents",
                0L, (long) report.length, document.getPath(), null, "2", true));

        scanAndSend();
        TestTransfer.await("the last file sent", () -> "completed".equals(send.fileItems.get(2).getStatus()));

        TestTransfer.await("the failed row", () -> "failed".equals(sentRowStatus(1)));
        TestTransfer.await("the last file received", () -> "completed".equals(ReciverActivity.selectedFiles.get(2).getStatus()));
        assertArrayEquals(report, Files.readAllBytes(received("report.pdf").toPath()));
        // The empty connection of the failed file leaves the file before it as received.
        assertEquals("completed", ReciverActivity.selectedFiles.get(0).getStatus());
    }
}
