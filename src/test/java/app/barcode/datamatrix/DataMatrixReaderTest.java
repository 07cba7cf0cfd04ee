/*
 * Checks the tree's DataMatrixReader against symbols drawn by ZXing's DataMatrixWriter. The first
 * test decodes a symbol with a white quiet zone. The second decodes the same symbol with no margin
 * under the PURE_BARCODE hint. The third expects NotFoundException from an all-white image. The
 * image helper turns a BitMatrix into pixels and binarizes them for the reader.
 */
package app.barcode.datamatrix;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixWriter;

import org.junit.Test;

import java.util.Collections;

public class DataMatrixReaderTest {
    private static final String TEXT = "hotspot;1;192.168.43.1;ssid";

    /** Draws the matrix black on white with a quiet zone of margin pixels around it. */
    private static BinaryBitmap image(BitMatrix matrix, int margin) {
        // Each side grows by margin at both ends; for example, a matrix 120 wide with margin 20
        // gives an image 160 pixels wide.
        int width = matrix.getWidth() + 2 * margin;
        int height = matrix.getHeight() + 2 * margin;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int mx = x - margin;
                int my = y - margin;
                // Pixels in the margin fall outside the matrix and stay white; only set matrix
                // cells become black.
                boolean black = mx >= 0 && my >= 0 && mx < matrix.getWidth() && my < matrix.getHeight() && matrix.get(mx, my);
                // Row-major index, with opaque black or opaque white as ARGB.
                pixels[y * width + x] = black ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        // HybridBinarizer thresholds the luminance back into black and white before the reader
        // sees it.
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    private static BitMatrix symbol() {
        return new DataMatrixWriter().encode(TEXT, BarcodeFormat.DATA_MATRIX, 120, 120);
    }

    @Test
    public void decodesWhatTheWriterMade() throws Exception {
        Reader reader = new DataMatrixReader();
        assertEquals(TEXT, reader.decode(image(symbol(), 20)).getText());
    }

    @Test
    public void decodesAPureSymbol() throws Exception {
        Reader reader = new DataMatrixReader();
        BinaryBitmap pure = image(symbol(), 0);
        // PURE_BARCODE tells the reader the image holds only the symbol, with no border; margin 0
        // meets that.
        assertEquals(TEXT, reader.decode(pure, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }

    @Test(expected = NotFoundException.class)
    public void blankImageHasNoSymbol() throws Exception {
        // An empty 100 by 100 matrix padded by 10 gives a blank white image with nothing to find.
        new DataMatrixReader().decode(image(new BitMatrix(100, 100), 10));
    }
}
