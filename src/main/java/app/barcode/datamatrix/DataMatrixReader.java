/*
 * Decodes a Data Matrix symbol from a binary bitmap as a ZXing Reader. When the PURE_BARCODE hint
 * is present, the bitmap is treated as holding only an upright, unrotated symbol and is sampled
 * directly. Otherwise ZXing's Detector locates the symbol. Both paths hand a module grid to the
 * shared Decoder and wrap text, raw bytes, points, byte segments and error-correction level in a
 * Result.
 */
package app.barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {
    /**
     * Shared empty array used as the result points on the pure path, which does not report a
     * symbol position.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    @Override // Reader
    public final Result decode(BinaryBitmap image, Map map) {
        try {
            Decoder decoder = this.decoder;
            DecoderResult decoderResult;
            ResultPoint[] points;

            // The hint's presence alone selects this path; its value is ignored.
            if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
                BitMatrix matrix = image.getBlackMatrix();
                int[] topLeft = matrix.getTopLeftOnBit();
                int[] bottomRight = matrix.getBottomRightOnBit();
                // Null means the bitmap has no black pixel.
                if (topLeft == null || bottomRight == null) {
                    throw NotFoundException.getNotFoundInstance();
                }
                // The top-left module of a Data Matrix is dark and the top edge alternates, so the
                // black run rightward along the top row is one module wide.
                int x = topLeft[0];
                int y = topLeft[1];
                while (x < matrix.getWidth() && matrix.get(x, y)) {
                    x++;
                }
                // A run reaching the right edge leaves no module boundary to measure.
                if (x == matrix.getWidth()) {
                    throw NotFoundException.getNotFoundInstance();
                }
                int left = topLeft[0];
                int moduleSize = x - left;
                if (moduleSize == 0) {
                    throw NotFoundException.getNotFoundInstance();
                }
                int top = topLeft[1];
                int bottom = bottomRight[1];
                // Example: left 10, right 49, module size 4 gives (49 - 10 + 1) / 4 = 10 columns;
                // integer division drops any partial module.
                int columns = (bottomRight[0] - left + 1) / moduleSize;
                int rows = (bottom - top + 1) / moduleSize;
                if (columns <= 0 || rows <= 0) {
                    throw NotFoundException.getNotFoundInstance();
                }
                // Sampling moves half a module in from each edge to hit module centres. With
                // module size 4 and top 10, row 0 is read at y 12 and row 1 at y 16.
                int nudge = moduleSize / 2;
                int sampleTop = top + nudge;
                int sampleLeft = left + nudge;
                BitMatrix bitMatrix = new BitMatrix(columns, rows);
                for (int row = 0; row < rows; row++) {
                    int sampleY = row * moduleSize + sampleTop;
                    for (int column = 0; column < columns; column++) {
                        if (matrix.get(column * moduleSize + sampleLeft, sampleY)) {
                            bitMatrix.set(column, row);
                        }
                    }
                }
                // May throw ZXing's checksum or format exceptions when the grid is not a valid
                // symbol.
                decoderResult = decoder.decode(bitMatrix);
                points = NO_POINTS;
            } else {
                // Finds the four corners, orders them by the solid L-shaped finder edges, counts
                // the modules along each side (rounded up to an even number) and samples the
                // symbol at module centres through a perspective mapping.
                DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
                decoderResult = decoder.decode(detectorResult.getBits());
                points = detectorResult.getPoints();
            }
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
            List list = decoderResult.getByteSegments();
            if (list != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
            }
            String str = decoderResult.getECLevel();
            if (str != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // Reader
    public final Result decode(BinaryBitmap image) {
        // With no hints the detector path always runs.
        return decode(image, null);
    }

    @Override // Reader
    public final void reset() {
    }

    // Passes checked exceptions through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown unwrapped; the return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
