// Stand-in for zxing's Writer, as the UPC-A writer implements it.
package barcode;

import java.util.Map;

public interface CodeWriter {
    barcode.common.BitGrid encodeEan13FromUpcA(String contents, CodeFormat format, int width, int height, Map hints);
}
