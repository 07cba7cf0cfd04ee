/*
 * Starts the hotspot screen through TestTransfer and waits for its QR image. It then decodes the
 * bitmap with ZXing and checks the payload's six semicolon fields against the network name and
 * passphrase the screen was started with. It also checks the hidden spinner and the title.
 */
package com.example.filesharing.ui.setUpHotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.example.filesharing.TestTransfer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetUpHotspotActivityTest {
    /**
     * Set by the test and read by tearDown to stop the server through the screen's scope.
     */
    private SetUpHotspotActivity hotspot;

    @After
    public void tearDown() {
        TestTransfer.stopServer(hotspot.getScope());
    }

    @Test
    public void onceTheHotspotStartsTheScreenShowsItsQrCode() throws Exception {
        hotspot = TestTransfer.startHotspot("DIRECT-xy-Share", "pass4321");
        TestTransfer.await("the QR code", () -> hotspot.binding.image.getDrawable() != null);

        Bitmap qr = ((BitmapDrawable) hotspot.binding.image.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the ARGB pixels row by row, the layout RGBLuminanceSource takes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The bitmap is the code alone with a one-module quiet zone: read as a pure barcode.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();

        // The limit of -1 keeps trailing empty fields, so a code whose last fields are empty still
        // splits into six.
        String[] fields = text.split(";", -1);
        // The decoded text is the failure message, so a wrong field count shows the whole payload.
        assertEquals(text, 6, fields.length);
        assertEquals("hotspot", fields[0]);
        assertEquals("DIRECT-xy-Share", fields[3]);
        assertEquals("pass4321", fields[5]);
        // Once the code is shown, the spinner must be gone.
        assertEquals(View.GONE, hotspot.binding.progress.getVisibility());
        assertTrue(hotspot.binding.title.getText().toString().contains("DIRECT-xy-Share"));
    }
}
