/*
 * Decodes an Aztec barcode from a binarized image with zxing's detector and decoder, trying the
 * normal orientation before the mirrored one. The first attempt's exception is kept, so when both
 * attempts fail the caller sees the earlier failure. On success, a result-point callback found in
 * the hint map is told each detected point. The result carries the text, raw bytes, points, byte
 * segments and error-correction level. The reader keeps no state between calls, so reset does
 * nothing.
 */
package reader.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map map) throws NotFoundException, FormatException {
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        // The black matrix is computed once, and the same detector serves both attempts.
        Detector detector = new Detector(image.getBlackMatrix());
        ResultPoint[] points = null;
        DecoderResult decoderResult = null;
        try {
            // If detection succeeds but decoding fails, the points are still recorded here; the
            // second attempt overwrites them.
            AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }
        // Retry with a mirrored symbol; report the first failure if both attempts fail
        if (decoderResult == null) {
            try {
                AztecDetectorResult detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // A not-found failure from the first attempt wins over a format failure. The
                // second attempt's own exception is thrown only when the first attempt recorded
                // neither.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        // A null map or a missing callback skips the notification. By this point a successful
        // attempt has set points.
        if (map != null) {
            ResultPointCallback resultPointCallback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultPointCallback != null) {
                for (ResultPoint resultPoint : points) {
                    resultPointCallback.foundPossibleResultPoint(resultPoint);
                }
            }
        }
        BarcodeFormat barcodeFormat = BarcodeFormat.AZTEC;
        // The timestamp is the wall-clock time of this decode call.
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, barcodeFormat, System.currentTimeMillis());
        List byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public final void reset() {
    }
}
