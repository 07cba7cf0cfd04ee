package common;

/** The payload of kinds that carry none. */
public final class DefaultPayload {
    /**
     * The private constructor keeps this the only instance, so payloads can be compared by
     * identity.
     */
    public static final DefaultPayload INSTANCE = new DefaultPayload();

    private DefaultPayload() {
    }
}
