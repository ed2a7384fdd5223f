// Stand-in for zxing's BitMatrix: wraps the one zxing makes.
package barcode.common;

import com.google.zxing.common.BitMatrix;

public class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
    }
}
