/*
 * Tests the receive side end to end over loopback sockets on port 9090. setUp plays the system
 * starting the hotspot and waits until the server listens. Each test then speaks the sender's
 * protocol over plain sockets: first the file list, then each file on its own connection. The
 * receiver field is set only once the hotspot screen has reacted to the list. tearDown closes the
 * server and cancels both screens' scopes so that the next test can bind the port again.
 */
package com.example.filesharing.ui.reciver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;

import com.example.filesharing.TestTransfer;
import com.example.filesharing.domain.model.FileInfoModel;
import com.example.filesharing.ui.setUpHotspot.SetUpHotspotActivity;
import com.google.gson.Gson;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ReciverActivityTest {
    private SetUpHotspotActivity hotspot;
    private ReciverActivity receiver;

    @Before
    public void setUp() {
        hotspot = TestTransfer.startHotspot("DIRECT-xy-Share", "pass4321");
        TestTransfer.awaitServer();
    }

    @After
    public void tearDown() {
        // receiver is still null when a test fails before sendList; stopServer skips null scopes.
        TestTransfer.stopServer(hotspot.getScope(), receiver == null ? null : receiver.scope);
    }

    private static Socket connect() throws IOException {
        return new Socket("127.0.0.1", 9090);
    }

    /** The sender's first connection: the length of the JSON list of the files, then its UTF-8 text. */
    private void sendList(FileInfoModel... files) throws IOException {
        try (Socket socket = connect()) {
            // Framing: DataOutputStream writes the byte count as a 4-byte big-endian int, followed
            // by the Gson JSON of the list as UTF-8.
            byte[] json = new Gson().toJson(new ArrayList<>(Arrays.asList(files))).getBytes(StandardCharsets.UTF_8);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeInt(json.length);
            out.write(json);
        }
        // The receive screen is built from the intent that the hotspot screen started after
        // reading the list, as the system would launch it.
        Intent opened = TestTransfer.awaitStarted(hotspot);
        receiver = Robolectric.buildActivity(ReciverActivity.class, opened).setup().get();
    }

    /** One file on its own connection: name, position, length, then the first {@code sent} bytes. */
    private static void sendFile(FileInfoModel file, byte[] data, int sent) throws IOException {
        try (Socket socket = connect()) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // writeUTF sends a 2-byte length and the name, then the position and the full length
            // as a long. The full length is sent even when fewer bytes follow, so closing early
            // leaves the file short, for example 20,000 of 50,000.
            out.writeUTF(file.getFileName());
            out.writeInt(file.getPosition());
            out.writeLong(data.length);
            out.write(data, 0, sent);
        }
    }

    private String rowStatus(int row) {
        return TestTransfer.rowStatus(receiver.binding.fileList, row);
    }

    @Test
    public void filesSentAfterTheListLandInFileTransfer() throws Exception {
        byte[] photo = TestTransfer.bytes(300_000, 1);
        byte[] notes = TestTransfer.bytes(1_234, 7);
        FileInfoModel first = new FileInfoModel(0, "photo.jpg", "/sdcard/DCIM/photo.jpg", photo.length, 2, "pending", 0);
        FileInfoModel second = new FileInfoModel(1, "notes.pdf", "/sdcard/Documents/notes.pdf", notes.length, 3, "pending", 0);
        sendList(first, second);
        assertEquals(2, receiver.binding.fileList.getAdapter().getItemCount());

        sendFile(first, photo, photo.length);
        sendFile(second, notes, notes.length);
        // Only the second row is awaited, since it comes last; the first row is asserted
        // afterwards.
        TestTransfer.await("both files", () -> "completed".equals(rowStatus(1)));

        File dir = new File(Environment.getExternalStorageDirectory(), "FileTransfer");
        assertArrayEquals(photo, Files.readAllBytes(new File(dir, "photo.jpg").toPath()));
        assertArrayEquals(notes, Files.readAllBytes(new File(dir, "notes.pdf").toPath()));
        assertEquals("completed", rowStatus(0));
        assertEquals(receiver.totalBytes, receiver.downloadedBytes);
        // The received-size text must show the first part of sizeParts for the sum, 300,000 +
        // 1,234 = 301,234 bytes.
        assertEquals(AppUtils.sizeParts(photo.length + notes.length)[0], receiver.binding.receivedSizeText.getText().toString());
    }

    @Test
    public void aConnectionClosedMidFileMarksThatRowFailed() throws Exception {
        byte[] video = TestTransfer.bytes(50_000, 3);
        FileInfoModel file = new FileInfoModel(0, "clip.mp4", "/sdcard/Movies/clip.mp4", video.length, 5, "pending", 0);
        sendList(file);

        sendFile(file, video, 20_000);
        TestTransfer.await("the failed row", () -> "failed".equals(rowStatus(0)));
        // The failure also reaches the static selectedFiles list, not only the row's button.
        assertEquals("failed", ReciverActivity.selectedFiles.get(0).getStatus());
    }
}
