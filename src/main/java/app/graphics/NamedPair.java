package app.graphics;

/**
 * Holds two strings, each set once by its three-argument constructor.
 */
public final class NamedPair {
    public final String first;
    public final String second;

    public NamedPair(String first, String second, String second2) {
        this.first = first;
        this.second = second2;
    }
}
