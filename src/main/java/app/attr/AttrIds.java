/*
 * Five public constant arrays of integer ids, each kept in a fixed order. The final modifier fixes
 * only the array references, so elements can still be written, and every reader shares the same
 * five arrays.
 */
package app.attr;

public abstract class AttrIds {
    public static final int[] attrsA = new int[]{
            0x010101a5,0x0101031f,0x01010647,0x7f03002e,0x7f030264
    };
    public static final int[] attrsB = new int[]{
            0x7f0301fd,0x7f0301fe,0x7f0301ff,0x7f030200,0x7f030201,0x7f030202,0x7f030203
    };
    public static final int[] attrsC = new int[]{
            0x01010532,0x01010533,0x0101053f,0x0101056f,0x01010570,0x7f0301fb,0x7f030204,0x7f030205,
            0x7f030206,0x7f0304cf
    };
    public static final int[] attrsD = new int[]{
            0x0101019d,0x0101019e,0x010101a1,0x010101a2,0x010101a3,0x010101a4,0x01010201,0x0101020b,
            0x01010510,0x01010511,0x01010512,0x01010513
    };
    public static final int[] attrsE = new int[]{
            0x010101a5,0x01010514
    };
}
