/*
 * End-to-end Robolectric tests of sending. setUp starts the hotspot screen through TestTransfer
 * and waits for its server. scanAndSendList scans a code naming loopback and fires the network
 * callback. It then builds SendFileActivity from the intent the scanner started, and
 * ReciverActivity from the intent the hotspot side started. scanAndSend also presses the transfer
 * dialog's send button. Selections are placed directly into the component's repositories before
 * the scan. tearDown stops the server and the scopes of whichever screens exist. Two tests need no
 * connection: one for SendFileTask's stream format and one for FileListAdapter's rebinding.
 */
package com.example.filesharing.ui.sendFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filesharing.MyApplication;
import com.example.filesharing.R;
import com.example.filesharing.TestTransfer;
import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.reciver.ReciverActivity;
import com.example.filesharing.ui.scanner.ScannerActivity;
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.ButtonCardBinding;
import app.sendfile2.SendFileTask;
import app.transfer.FileStreams;
import app.ui.files.FileListAdapter;
import filelist.FileItemViewHolder;
import injection.ComponentHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
import dialogs.DialogHolder;
import utils.AppUtils;

/** Sending to the receiving side's server, which listens on loopback port 9090. */
@RunWith(RobolectricTestRunner.class)
public class SendFileActivityTest {
    /**
     * Contents written to disk and later compared byte for byte with what the receiver saved.
     */
    private final byte[] photo = TestTransfer.bytes(250_000, 5);
    private final byte[] report = TestTransfer.bytes(4_096, 9);
    /**
     * Holds the same repositories the send screen reads its selection from.
     */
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
        // receiver and send stay null until scanAndSendList runs, so only the scopes that exist
        // are handed over.
        TestTransfer.stopServer(hotspot.getScope(), receiver == null ? null : receiver.scope, send == null ? null : send.scope);
    }

    /**
     * Writes data under external storage, creating the folders first, and returns the file for its
     * path.
     */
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
        scanAndSendList();
        DialogHolder.transferDialog.findViewById(R.id.positiveBtn).performClick();
    }

    /** As {@link #scanAndSend}, up to the receive screen, which has the list; no file is sent. */
    private void scanAndSendList() {
        // Unlike the scanner test, the fifth field is empty; the scan must still register the
        // callback used next.
        ScannerActivity scanner = TestTransfer.scan("hotspot;3;127.0.0.1;DIRECT-ab;;secret12");
        ConnectivityManager connectivity = (ConnectivityManager) scanner.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The scanner registered only one callback, so the first is its callback, and onAvailable
        // makes it start the send screen.
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onAvailable(ShadowNetwork.newInstance(1));
        // The send screen is built from the exact intent the scanner started, with whatever extras
        // it carries.
        send = Robolectric.buildActivity(SendFileActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        // Blocks until the hotspot side has started the receive screen, then builds it from that
        // intent.
        receiver = Robolectric.buildActivity(ReciverActivity.class, TestTransfer.awaitStarted(hotspot)).setup().get();
    }

    private String sentRowStatus(int row) {
        // Reads the status text of one row in the send screen's file list.
        return TestTransfer.rowStatus(send.findViewById(R.id.fileList), row);
    }

    private static File received(String name) {
        // Received files land in FileTransfer on external storage.
        return new File(Environment.getExternalStorageDirectory(), "FileTransfer/" + name);
    }

    @Test
    public void twoSelectedFilesArriveAfterTheList() throws Exception {
        File image = write("DCIM", "beach.jpg", photo);
        File document = write("Documents", "report.pdf", report);
        // The image item carries its size as a string, here 250000.
        component.imageRepositoryProvider.get().selectedFiles.add(
                new ImageItem(image.getPath(), "beach.jpg", String.valueOf(photo.length), "1", true));
        component.documentRepositoryProvider.get().selectedFiles.add(new DocumentItem("report.pdf", "report", "Documents",
                0L, (long) report.length, document.getPath(), null, "2", true));

        scanAndSend();
        // The receive screen holds both rows after the list arrives, before any file content is
        // sent.
        assertEquals(2, receiver.adapter.getItemCount());
        // Only row 1 is awaited, and row 0 is then expected to be done already, so rows must
        // complete in list order.
        TestTransfer.await("both files sent", () -> "completed".equals(sentRowStatus(1)));

        assertEquals("completed", sentRowStatus(0));
        TestTransfer.await("both files received", () -> "completed".equals(ReciverActivity.selectedFiles.get(1).getStatus()));
        assertArrayEquals(photo, Files.readAllBytes(received("beach.jpg").toPath()));
        assertArrayEquals(report, Files.readAllBytes(received("report.pdf").toPath()));
        // At 100 % the bar starts over and the sent size, the whole selection, greys.
        TextView sent = send.findViewById(R.id.sizeValueText);
        // sizeParts splits a byte count for display; element 0 must match the total of both files,
        // 254096 bytes.
        assertEquals(AppUtils.sizeParts(photo.length + report.length)[0], sent.getText().toString());
        assertEquals(ContextCompat.getColor(send, R.color.zinc), sent.getCurrentTextColor());
    }

    @Test
    public void aListOfSeveralHundredFilesWithLongPathsReachesTheReceiver() {
        // Ten copies of a 35-character folder name joined by slashes give a 359-character tail
        // under DCIM. None of these files is written, since only the list is sent.
        String folder = new File(Environment.getExternalStorageDirectory(),
                "DCIM/" + String.join("/", Collections.nCopies(10, "pictures-of-the-long-summer-holiday"))).getPath();
        for (int i = 0; i < 300; i++) {
            component.imageRepositoryProvider.get().selectedFiles.add(
                    new ImageItem(folder + "/picture-" + i + ".jpg", "picture-" + i + ".jpg", "1000", "1", true));
        }

        scanAndSendList();
        // All 300 long entries must reach the receive screen's list.
        assertEquals(300, receiver.adapter.getItemCount());
    }

    @Test
    public void aTaskWithoutCallbackStillSendsItsFile() throws Exception {
        File document = write("Documents", "report.pdf", report);
        // The 4 given here is the int read back right after the name.
        FileInfoModel file = new FileInfoModel(4, "report.pdf", document.getPath(), report.length, 3, "pending", 0);
        FileStreams streams = new FileStreams();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        streams.outputStream = new DataOutputStream(sent);
        // A null callback must not stop SendFileTask from writing its file. runBlocking waits
        // until the task has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new SendFileTask(file, streams, null).run(continuation));

        // The written format is the name as UTF, an int, the length as a long, then the raw bytes.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(sent.toByteArray()));
        assertEquals("report.pdf", in.readUTF());
        assertEquals(4, in.readInt());
        assertEquals(report.length, in.readLong());
        byte[] content = new byte[report.length];
        in.readFully(content);
        assertArrayEquals(report, content);
    }

    @Test
    public void aRecycledRowShowsTheProgressOfAnApkStillArriving() throws Exception {
        File partial = write("Download", "game.apk", report);
        // Row 0 is completed; row 1 is an APK still arriving, with 4096 of 10240 bytes.
        FileListAdapter adapter = new FileListAdapter(1);
        adapter.items = new ArrayList<>(List.of(
                new FileInfoModel(0, "report.pdf", "/sdcard/Documents/report.pdf", 4_096, 3, "completed", 4_096),
                new FileInfoModel(1, "game", partial.getPath(), 10_240, 1, "sending", 4_096)));
        // Binding one holder first to row 0 and then to row 1 mimics recycling, so none of row 0's
        // completed state may remain.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(hotspot), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);

        ButtonCardBinding binding = ((FileItemViewHolder) row).binding;
        assertEquals("sending", binding.actionButton.getText().toString());
        assertEquals(View.VISIBLE, binding.actionButton.getVisibility());
        assertEquals(View.VISIBLE, binding.progressView.getVisibility());
        // 4096 × 100 / 10240 = 40.
        assertEquals(40, binding.progressView.getProgress());
    }

    @Test
    public void aFileThatCannotBeReadIsMarkedFailedAndTheNextOneStillArrives() throws Exception {
        File image = write("DCIM", "beach.jpg", photo);
        // Never written, so the sender fails to read it.
        File gone = new File(Environment.getExternalStorageDirectory(), "DCIM/deleted.jpg");
        File document = write("Documents", "report.pdf", report);
        component.imageRepositoryProvider.get().selectedFiles.add(
                new ImageItem(image.getPath(), "beach.jpg", String.valueOf(photo.length), "1", true));
        component.imageRepositoryProvider.get().selectedFiles.add(
                new ImageItem(gone.getPath(), "deleted.jpg", "1000", "1", true));
        component.documentRepositoryProvider.get().selectedFiles.add(new DocumentItem("report.pdf", "report", "Documents",
                0L, (long) report.length, document.getPath(), null, "2", true));

        scanAndSend();
        // The last file completing shows that the failure of the middle one did not stop the
        // transfer.
        TestTransfer.await("the last file sent", () -> "completed".equals(send.fileItems.get(2).getStatus()));

        // The unreadable file's row must end up failed rather than stuck.
        TestTransfer.await("the failed row", () -> "failed".equals(sentRowStatus(1)));
        TestTransfer.await("the last file received", () -> "completed".equals(ReciverActivity.selectedFiles.get(2).getStatus()));
        assertArrayEquals(report, Files.readAllBytes(received("report.pdf").toPath()));
        // The empty connection of the failed file leaves the file before it as received.
        assertEquals("completed", ReciverActivity.selectedFiles.get(0).getStatus());
    }
}
