// Stand-in for zxing's BarcodeFormat, the two that the UPC-A writer uses.
package barcode;

public enum CodeFormat {
    UPC_A, EAN_13
}
