// Stand-in for zxing's EAN-13 writer: hands on to zxing's.
package barcode.ean;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

import barcode.CodeFormat;
import barcode.common.BitGrid;

public class EanWriter {
    /**
     * kind is ignored, and zxing's EAN13Writer rejects every format except EAN_13.
     */
    public EanWriter(int kind) {}

    public BitGrid encode(String contents, CodeFormat format, int width, int height, Map hints) {
        return new BitGrid(new EAN13Writer().encode(contents, BarcodeFormat.valueOf(format.name()), width, height, (Map<EncodeHintType, ?>) hints));
    }
}
