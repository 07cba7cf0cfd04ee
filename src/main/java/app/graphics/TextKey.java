/*
 * A key made of a name, a label and a separator character; only these three form its hash, through
 * the static helper. items and weight are stored but never affect hashCode.
 */
package app.graphics;

import java.util.ArrayList;
import java.util.List;

public final class TextKey {
    public final String name;
    public final String label;
    public final List items;
    public final double weight;
    public final char separator;

    public TextKey(ArrayList items, char separator, double weight, String label, String name) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.name = name;
    }

    /**
     * A null label throws NullPointerException. The separator is scaled by 31 before name is mixed
     * in.
     */
    public static int hash(char separator, String name, String label) {
        return label.hashCode() + ImageLoader.combineHash(separator * 31, 31, name);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        String label = this.label;
        char separator = this.separator;

        return hash(separator, name, label);
    }
}
