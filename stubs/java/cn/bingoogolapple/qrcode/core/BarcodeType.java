/*
 * Stand-in for BGAQRCode's BarcodeType (cn.bingoogolapple:bga-qrcode-core, not served by any registry reached
 * here): which kinds of code a scanner looks for.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /** Every kind ZXing reads: QR, Data Matrix, Aztec, PDF417 and the one-dimensional bar codes. */
    ALL
}
