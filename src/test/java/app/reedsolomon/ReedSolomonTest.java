/*
 * Runs the same round trip for two field pairs. ZXing fills 10 check codewords after 20 data
 * codewords. Four codewords are then corrupted. decode must restore the exact encoded array.
 * decode writes its corrections into the array it is given.
 */
package app.reedsolomon;

import static org.junit.Assert.assertArrayEquals;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

/**
 * Encodes with ZXing's encoder, corrupts some codewords and corrects them with a decoder built
 * only from the tree's GaloisField and GenericGFPoly (syndromes, Euclid, Chien search, Forney).
 */
public class ReedSolomonTest {

    @Test
    public void correctsACorruptedCodeword() throws Exception {
        // fields[f] and zxingFields[f] must describe the same field, because one encodes and the
        // other decodes.
        GaloisField[] fields = {GaloisField.FIELD_DEFAULT, GaloisField.FIELD_285};
        GenericGF[] zxingFields = {GenericGF.DATA_MATRIX_FIELD_256, GenericGF.QR_CODE_FIELD_256};
        for (int f = 0; f < fields.length; f++) {
            int ecCount = 10;
            int[] codeword = new int[30];
            // Only the first 20 slots get data; for example, slot 1 is (37 + 11) & 0xFF = 48. The
            // last 10 stay zero until the encoder fills them.
            for (int i = 0; i < codeword.length - ecCount; i++) {
                codeword[i] = (i * 37 + 11) & 0xFF;
            }
            // The encoder writes the check codewords into the last ecCount slots of the same
            // array.
            new ReedSolomonEncoder(zxingFields[f]).encode(codeword, ecCount);
            int[] received = codeword.clone();
            // Four errors, at slots 0, 7, 21 and 29; 10 check codewords can correct up to 5.
            received[0] ^= 0x5A;
            received[7] ^= 0xFF;
            received[21] ^= 0x01;
            received[29] ^= 0x80;
            decode(fields[f], received, ecCount);
            assertArrayEquals(codeword, received);
        }
    }

    private static void decode(GaloisField field, int[] received, int twoS) throws ReedSolomonException {
        GenericGFPoly poly = new GenericGFPoly(field, received);
        int[] syndromes = new int[twoS];
        boolean noError = true;
        for (int i = 0; i < twoS; i++) {
            // Syndrome i is the received polynomial evaluated at alpha to the power i +
            // generatorBase. Syndromes are stored in reverse so the array's first entry is the
            // highest degree, as in received.
            int eval = poly.evaluateAt(field.expTable[i + field.generatorBase]);
            syndromes[twoS - 1 - i] = eval;
            noError &= eval == 0;
        }
        // All syndromes zero means received is already a codeword, so there is nothing to fix.
        if (noError) {
            return;
        }
        // Euclid on x^2t and the syndrome polynomial gives the error locator and evaluator.
        GenericGFPoly rLast = field.buildMonomial(twoS, 1);
        GenericGFPoly r = new GenericGFPoly(field, syndromes);
        GenericGFPoly tLast = field.zero;
        GenericGFPoly t = field.one;
        // Stop once the remainder's degree is below half of twoS; t then holds the error locator
        // up to a scale.
        while (2 * r.getDegree() >= twoS) {
            GenericGFPoly rLastLast = rLast;
            GenericGFPoly tLastLast = tLast;
            rLast = r;
            tLast = t;
            if (rLast.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            r = rLastLast;
            GenericGFPoly q = field.zero;
            int dltInverse = field.inverse(rLast.getCoefficient(rLast.getDegree()));
            // Long division of rLastLast by rLast: q gathers the quotient and r ends as the
            // remainder.
            while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
                int degreeDiff = r.getDegree() - rLast.getDegree();
                int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
                q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                r = r.addOrSubtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }
            // In characteristic 2, subtraction is addition, so this forms q*t(i-1) - t(i-2).
            t = q.multiply(tLast).addOrSubtract(tLastLast);
        }
        // Scaling makes sigma(0) equal 1; scaling omega by the same factor keeps their ratio.
        int inverse = field.inverse(t.getCoefficient(0));
        GenericGFPoly sigma = t.multiplyByScalar(inverse);
        GenericGFPoly omega = r.multiplyByScalar(inverse);
        // Chien search: the inverses of the locator's roots are the error locations.
        int errors = sigma.getDegree();
        int[] locations = new int[errors];
        int found = 0;
        // Tries every nonzero element; each root i marks the error location inverse(i).
        for (int i = 1; i < field.size && found < errors; i++) {
            if (sigma.evaluateAt(i) == 0) {
                locations[found++] = field.inverse(i);
            }
        }
        // Fewer roots than the locator's degree means more errors than the code can correct.
        if (found != errors) {
            throw new ReedSolomonException("Error locator degree does not match number of roots");
        }
        // Forney: each magnitude is omega(X^-1) over the product of (1 + X_j X^-1).
        for (int i = 0; i < errors; i++) {
            int xiInverse = field.inverse(locations[i]);
            int denominator = 1;
            for (int j = 0; j < errors; j++) {
                if (i != j) {
                    // XOR with 1 adds 1 in GF(2^m), giving the factor 1 + X_j X_i^-1.
                    denominator = field.multiply(denominator, field.multiply(locations[j], xiInverse) ^ 1);
                }
            }
            int magnitude = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
            // With a nonzero generator base, the magnitude takes an extra factor of X_i^-1.
            if (field.generatorBase != 0) {
                magnitude = field.multiply(magnitude, xiInverse);
            }
            // A location's log is its power of alpha, counted back from the array's last entry;
            // for example, log 0 corrects the last codeword.
            received[received.length - 1 - field.logTable[locations[i]]] ^= magnitude;
        }
    }
}
