/*
 * Checked exception carrying only a message, with no cause or extra fields.
 */
package app.reedsolomon;

public final class ReedSolomonException extends Exception {
    public ReedSolomonException(String message) {
        super(message);
    }
}
