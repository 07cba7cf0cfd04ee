/*
 * Holds a polynomial as int coefficients ordered from highest degree down to the constant, over
 * the field it carries. The constructor trims leading zeros, so index 0 is nonzero except in the
 * zero polynomial, which is stored as {0}; isZero and getDegree depend on that. Sums XOR matching
 * coefficients and products combine terms through field.multiply. Each operation returns a new
 * instance, this, the other operand or field.zero, and changes neither input. Binary operations
 * require both polynomials to have equal fields.
 */
package app.reedsolomon;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GaloisField field;

    /**
     * Throws on an empty array. Example: {0, 0, 3, 5} becomes {3, 5}, degree 1, and {0, 0} becomes
     * {0}. An array whose first entry is nonzero, or which has a single entry, is stored as
     * passed, without a copy.
     */
    public GenericGFPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
        } else {
            int[] trimmed = new int[length - firstNonZero];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
        }
    }

    /**
     * XOR serves as both addition and subtraction. The shorter array is aligned to the low-degree
     * end: {1, 2, 3} and {4, 5} give lengthDiff 1 and {1, 2 XOR 4, 3 XOR 5} = {1, 6, 6}. With
     * equal lengths the top terms can cancel: {3, 1} and {3, 2} give {0, 3}, which the constructor
     * trims to {3}.
     */
    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        int[] larger;
        int[] smaller;
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] own = this.coefficients;
        int[] others = other.coefficients;
        if (own.length > others.length) {
            larger = own;
            smaller = others;
        } else {
            larger = others;
            smaller = own;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GenericGFPoly(this.field, sum);
    }

    /**
     * Zero returns the constant term and one returns the XOR of all coefficients. Other points use
     * Horner's scheme from the highest degree: for {c2, c1, c0} it computes ((c2·a) ^ c1)·a ^ c0,
     * with field.multiply as the product.
     */
    public final int evaluateAt(int a) {
        if (a == 0) {
            return getCoefficient(0);
        }
        int[] coefficients = this.coefficients;
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result ^= coefficient;
            }
            return result;
        }
        int result = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++) {
            result = this.field.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }

    /**
     * Degree counts from the constant term, so degree 0 reads the last element. Degree must lie in
     * 0..getDegree(), or the index falls outside the array.
     */
    public final int getCoefficient(int degree) {
        return this.coefficients[(this.coefficients.length - 1) - degree];
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final GenericGFPoly multiplyByScalar(int scalar) {
        if (scalar == 0) {
            return this.field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new GenericGFPoly(this.field, product);
    }

    /**
     * Each pair of terms i and j XORs its field product into position i + j, so lengths 3 and 2
     * give 4 coefficients, degree 3. Either operand being zero gives field.zero.
     */
    public final GenericGFPoly multiply(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (!isZero() && !other.isZero()) {
            int[] own = this.coefficients;
            int ownLength = own.length;
            int[] others = other.coefficients;
            int otherLength = others.length;
            int[] product = new int[ownLength + otherLength - 1];
            for (int i = 0; i < ownLength; i++) {
                int ownCoefficient = own[i];
                for (int j = 0; j < otherLength; j++) {
                    product[i + j] ^= this.field.multiply(ownCoefficient, others[j]);
                }
            }
            return new GenericGFPoly(this.field, product);
        }
        return this.field.zero;
    }

    /**
     * Multiplies by coefficient·x^degree: the scaled terms fill the front and degree zeros trail
     * as the new low-order terms, so {3, 5} with degree 2 becomes {3c, 5c, 0, 0}.
     */
    public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        int length = this.coefficients.length;
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new GenericGFPoly(this.field, product);
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        // Writes terms from the highest degree down and skips zeros. A coefficient of 1 is left
        // out except on the constant term, and other coefficients appear as a power taken from
        // logTable, so {1, 0, c} with logTable[c] = 3 prints "x^2 + a^3".
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(degree == getDegree() ? "-" : " - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        sb.append('1');
                    } else if (alphaPower != 1) {
                        sb.append("a^");
                        sb.append(alphaPower);
                    } else {
                        sb.append('a');
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
