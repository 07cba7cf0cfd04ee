package app.barcode.datamatrix;

import transfer.TransferCallback;

import scan.BarcodeReader;
import scan.CodeFormat;
import scan.HintType;
import scan.MetadataType;
import scan.NoCodeFoundException;
import scan.ScanPoint;
import scan.ScanResult;

import common.BitGrid;
import common.DecodedData;
import common.PerspectiveMapping;

import decoding.MatrixDecoder;

import locating.RectangleDetector;

import java.util.List;
import java.util.Map;

/**
 * Reads Data Matrix symbols in one of two ways. With the PURE_BARCODE hint it samples an
 * axis-aligned symbol directly; otherwise it detects the four corners and samples through a
 * perspective mapping.
 */
public final class DataMatrixReader implements BarcodeReader {
    /**
     * Shared empty array, returned as the corner points by the pure-barcode path.
     */
    public static final ScanPoint[] NO_POINTS = new ScanPoint[0];
    public final MatrixDecoder decoder = new MatrixDecoder(0);

    @Override // BarcodeReader
    public final ScanResult decode(TransferCallback image, Map map) {
        try {
            MatrixDecoder decoder = this.decoder;
            DecodedData decoderResult;
            ScanPoint[] points;

            // The pure path assumes the image holds only the symbol, unrotated, with the top-left
            // on-pixel at the symbol's corner.
            if (map != null && map.containsKey(HintType.PURE_BARCODE)) {
                BitGrid matrix = image.getBlackMatrix();
                int[] topLeft = matrix.getTopLeftOnBit();
                int[] bottomRight = matrix.getBottomRightOnBit();
                if (topLeft == null || bottomRight == null) {
                    throw NoCodeFoundException.INSTANCE;
                }
                int x = topLeft[0];
                int y = topLeft[1];
                // In a Data Matrix, the top edge alternates starting with dark, so the first dark
                // run is one module wide. For example, top-left at x=10 and first light pixel at
                // x=14 gives moduleSize 4.
                while (x < matrix.width && matrix.get(x, y)) {
                    x++;
                }
                // The run reached the image edge, so no module boundary was found.
                if (x == matrix.width) {
                    throw NoCodeFoundException.INSTANCE;
                }
                int left = topLeft[0];
                int moduleSize = x - left;
                if (moduleSize == 0) {
                    throw NoCodeFoundException.INSTANCE;
                }
                int top = topLeft[1];
                int bottom = bottomRight[1];
                // Integer division truncates. For example, a bounding box spanning x 10..49 is 40
                // pixels, which with moduleSize 4 gives 10 columns.
                int columns = (bottomRight[0] - left + 1) / moduleSize;
                int rows = (bottom - top + 1) / moduleSize;
                if (columns <= 0 || rows <= 0) {
                    throw NoCodeFoundException.INSTANCE;
                }
                // Samples at module centres. With moduleSize 4 the columns are read at left+2,
                // left+6, left+10, and so on.
                int nudge = moduleSize / 2;
                int sampleTop = top + nudge;
                int sampleLeft = left + nudge;
                BitGrid bitMatrix = new BitGrid(columns, rows);
                for (int row = 0; row < rows; row++) {
                    int sampleY = row * moduleSize + sampleTop;
                    for (int column = 0; column < columns; column++) {
                        if (matrix.get(column * moduleSize + sampleLeft, sampleY)) {
                            bitMatrix.set(column, row);
                        }
                    }
                }
                decoderResult = decoder.decode(bitMatrix);
                points = NO_POINTS;
            } else {
                BitGrid matrix = image.getBlackMatrix();
                TransferCallback detector = new TransferCallback(matrix);
                ScanPoint[] corners = ((RectangleDetector) detector.rectangleDetector).detect();
                ScanPoint corner0 = corners[0];
                ScanPoint corner1 = corners[1];
                ScanPoint corner3 = corners[3];
                ScanPoint corner2 = corners[2];
                // Transitions are counted along each edge of the detected quadrilateral. The solid
                // L-shaped edges of the finder have the fewest transitions.
                int transitions01 = detector.transitionsBetween(corner0, corner1);
                int transitions13 = detector.transitionsBetween(corner1, corner3);
                int transitions32 = detector.transitionsBetween(corner3, corner2);
                int transitions20 = detector.transitionsBetween(corner2, corner0);
                // Each candidate is a rotation of the cycle corner0, corner1, corner3, corner2.
                // The chosen one puts the edge with the fewest transitions between ordered[1] and
                // ordered[2].
                ScanPoint[] ordered = {corner2, corner0, corner1, corner3};
                int fewest = transitions01;
                if (fewest > transitions13) {
                    ordered[0] = corner0;
                    ordered[1] = corner1;
                    ordered[2] = corner3;
                    ordered[3] = corner2;
                    fewest = transitions13;
                }
                if (fewest > transitions32) {
                    ordered[0] = corner1;
                    ordered[1] = corner3;
                    ordered[2] = corner2;
                    ordered[3] = corner0;
                    fewest = transitions32;
                }
                if (fewest > transitions20) {
                    ordered[0] = corner3;
                    ordered[1] = corner2;
                    ordered[2] = corner0;
                    ordered[3] = corner1;
                }
                ScanPoint pointA = ordered[0];
                ScanPoint pointB = ordered[1];
                ScanPoint pointC = ordered[2];
                ScanPoint pointD = ordered[3];
                // + binds tighter than <<, so this is (transitions + 1) * 4. For example, 9
                // transitions gives 40.
                int shift = detector.transitionsBetween(pointA, pointD) + 1 << 2;
                ScanPoint shiftedB = TransferCallback.shiftPoint(pointB, pointC, shift);
                ScanPoint shiftedC = TransferCallback.shiftPoint(pointC, pointB, shift);
                // Chooses between two rotations by comparing transitions from the nudged points.
                // The side with fewer transitions is taken as the other solid edge.
                if (detector.transitionsBetween(shiftedB, pointA) < detector.transitionsBetween(shiftedC, pointD)) {
                    ordered[0] = pointA;
                    ordered[1] = pointB;
                    ordered[2] = pointC;
                    ordered[3] = pointD;
                } else {
                    ordered[0] = pointB;
                    ordered[1] = pointC;
                    ordered[2] = pointD;
                    ordered[3] = pointA;
                }
                ScanPoint orderedA = ordered[0];
                ScanPoint orderedB = ordered[1];
                ScanPoint orderedC = ordered[2];
                ScanPoint orderedD = ordered[3];
                int transitionsAD = detector.transitionsBetween(orderedA, orderedD);
                ScanPoint shiftedAB = TransferCallback.shiftPoint(orderedA, orderedB, detector.transitionsBetween(orderedB, orderedD) + 1 << 2);
                ScanPoint shiftedCB = TransferCallback.shiftPoint(orderedC, orderedB, transitionsAD + 1 << 2);
                int transitionsFromA = detector.transitionsBetween(shiftedAB, orderedD);
                int transitionsFromC = detector.transitionsBetween(shiftedCB, orderedD);
                float divisorA = transitionsFromA + 1;
                // Two estimates of the fourth corner, each offset from orderedD by the vector
                // between two known corners divided by one side's module count.
                ScanPoint fourth = new ScanPoint((orderedC.x - orderedB.x) / divisorA + orderedD.x, (orderedC.y - orderedB.y) / divisorA + orderedD.y);
                float divisorC = transitionsFromC + 1;
                ScanPoint candidate = new ScanPoint((orderedA.x - orderedB.x) / divisorC + orderedD.x, (orderedA.y - orderedB.y) / divisorC + orderedD.y);
                // If only one estimate is valid, that one is used. If both are valid, the one with
                // the larger transition sum is kept, and a tie goes to candidate. If neither is
                // valid, there is no code.
                if (!detector.isValid(fourth)) {
                    fourth = detector.isValid(candidate) ? candidate : null;
                } else if (detector.isValid(candidate)) {
                    int sumFourth = detector.transitionsBetween(shiftedAB, fourth) + detector.transitionsBetween(shiftedCB, fourth);
                    if (sumFourth <= detector.transitionsBetween(shiftedAB, candidate) + detector.transitionsBetween(shiftedCB, candidate)) {
                        fourth = candidate;
                    }
                }
                ordered[3] = fourth;
                if (fourth == null) {
                    throw NoCodeFoundException.INSTANCE;
                }
                ScanPoint finalA = ordered[0];
                ScanPoint finalB = ordered[1];
                ScanPoint finalC = ordered[2];
                int transitionsToFourth = detector.transitionsBetween(finalA, fourth) + 1;
                ScanPoint shiftedTop = TransferCallback.shiftPoint(finalA, finalB, detector.transitionsBetween(finalC, fourth) + 1 << 2);
                ScanPoint shiftedRight = TransferCallback.shiftPoint(finalC, finalB, transitionsToFourth << 2);
                int topTransitions = detector.transitionsBetween(shiftedTop, fourth);
                int dimensionTop = topTransitions + 1;
                int rightTransitions = detector.transitionsBetween(shiftedRight, fourth);
                int dimensionRight = rightTransitions + 1;
                // Data Matrix dimensions are even, so an odd module count is rounded up by one.
                // For example, 12 transitions gives 13, which becomes 14.
                int evenTop = (dimensionTop & 1) == 1 ? topTransitions + 2 : dimensionTop;
                int evenRight = (dimensionRight & 1) == 1 ? rightTransitions + 2 : dimensionRight;
                float centerX = (finalA.x + finalB.x + finalC.x + fourth.x) / 4.0f;
                float centerY = (finalA.y + finalB.y + finalC.y + fourth.y) / 4.0f;
                // Pushes each corner outward from the centre so that sampling covers the outer
                // modules.
                ScanPoint movedA = TransferCallback.moveAway(finalA, centerX, centerY);
                ScanPoint movedB = TransferCallback.moveAway(finalB, centerX, centerY);
                ScanPoint movedC = TransferCallback.moveAway(finalC, centerX, centerY);
                ScanPoint movedD = TransferCallback.moveAway(fourth, centerX, centerY);
                int rightShift = evenRight << 2;
                ScanPoint shiftedMovedA = TransferCallback.shiftPoint(movedA, movedB, rightShift);
                int topShift = evenTop << 2;
                ScanPoint[] corrected = {TransferCallback.shiftPoint(shiftedMovedA, movedD, topShift),
                        TransferCallback.shiftPoint(TransferCallback.shiftPoint(movedB, movedA, rightShift), movedC, topShift),
                        TransferCallback.shiftPoint(TransferCallback.shiftPoint(movedC, movedD, rightShift), movedB, topShift),
                        TransferCallback.shiftPoint(TransferCallback.shiftPoint(movedD, movedC, rightShift), movedA, topShift)};
                ScanPoint corrected0 = corrected[0];
                ScanPoint corrected1 = corrected[1];
                ScanPoint corrected2 = corrected[2];
                ScanPoint corrected3 = corrected[3];
                int transitions03 = detector.transitionsBetween(corrected0, corrected3);
                int dimensionX = transitions03 + 1;
                int transitions23 = detector.transitionsBetween(corrected2, corrected3);
                int dimensionY = transitions23 + 1;
                if ((dimensionX & 1) == 1) {
                    dimensionX = transitions03 + 2;
                }
                if ((dimensionY & 1) == 1) {
                    dimensionY = transitions23 + 2;
                }
                // If neither side reaches 7/4 of the other, the symbol is treated as square using
                // the larger side. For example, 14 and 18 both become 18, while 8 and 18 stay
                // rectangular.
                if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
                    dimensionX = Math.max(dimensionX, dimensionY);
                    dimensionY = dimensionX;
                }
                // Maps module centres, 0.5 to dimension-0.5, onto the corrected corners, taken in
                // the order 0, 3, 2, 1.
                float limitX = dimensionX - 0.5f;
                float limitY = dimensionY - 0.5f;
                BitGrid sampled = com.bumptech.glide.GridSampling.sampleGrid(matrix, dimensionX, dimensionY,
                        PerspectiveMapping.quadrilateralToQuadrilateral(0.5f, 0.5f, limitX, 0.5f, limitX, limitY, 0.5f, limitY, corrected0.x, corrected0.y, corrected3.x, corrected3.y, corrected2.x, corrected2.y, corrected1.x, corrected1.y));
                points = new ScanPoint[]{corrected0, corrected1, corrected2, corrected3};
                decoderResult = decoder.decode(sampled);
            }
            ScanResult result = new ScanResult(decoderResult.text, decoderResult.rawBytes, points, CodeFormat.DATA_MATRIX);
            List list = decoderResult.byteSegments;
            // Metadata is added only when the decoder produced a value for it.
            if (list != null) {
                result.putMetadata(MetadataType.BYTE_SEGMENTS, list);
            }
            String str = decoderResult.ecLevel;
            if (str != null) {
                result.putMetadata(MetadataType.ERROR_CORRECTION_LEVEL, str);
            }
            return result;
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, so checked decoder exceptions are not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override // BarcodeReader
    public final ScanResult decode(TransferCallback image) {
        return decode(image, null);
    }

    @Override // BarcodeReader
    public final void reset() {
    }

    // Passes checked exceptions through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable passes through. The method never
        // returns; its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
