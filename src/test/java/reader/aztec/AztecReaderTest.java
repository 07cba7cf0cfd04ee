/*
 * Encodes a hotspot-style string with the ZXing Aztec writer and paints it into an RGB image with
 * a white margin. It then checks that AztecReader reads back the same text and format, and that an
 * all-white image raises NotFoundException.
 */
package reader.aztec;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;

public class AztecReaderTest {

    /** Draws the matrix black on white with a quiet zone of margin pixels around it. */
    private static BinaryBitmap image(BitMatrix matrix, int margin) {
        // The margin pads both sides, so a 150-wide symbol with margin 20 gives a 190-pixel-wide
        // image.
        int width = matrix.getWidth() + 2 * margin;
        int height = matrix.getHeight() + 2 * margin;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int mx = x - margin;
                int my = y - margin;
                // Pixels outside the matrix stay white, forming the quiet zone.
                boolean black = mx >= 0 && my >= 0 && mx < matrix.getWidth() && my < matrix.getHeight() && matrix.get(mx, my);
                pixels[y * width + x] = black ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    @Test
    public void decodesWhatTheWriterMade() throws Exception {
        String text = "hotspot;1;192.168.43.1;ssid;bssid;secret";
        BitMatrix symbol = new AztecWriter().encode(text, BarcodeFormat.AZTEC, 150, 150);
        Result result = new AztecReader().decode(image(symbol, 20));
        assertEquals(text, result.getText());
        assertEquals(BarcodeFormat.AZTEC, result.getBarcodeFormat());
    }

    @Test(expected = NotFoundException.class)
    public void blankImageHasNoSymbol() throws Exception {
        // A fresh BitMatrix has no set bits, so the image is blank.
        new AztecReader().decode(image(new BitMatrix(100, 100), 10));
    }
}
