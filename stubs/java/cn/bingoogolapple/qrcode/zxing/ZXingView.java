/*
 * Stand-in for BGAQRCode's ZXingView (cn.bingoogolapple:bga-qrcode-zxing, not served by any registry reached
 * here): the scanner view (see QRCodeView) that decodes with ZXing (com.google.zxing:core, served).
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Decodes only the bitmaps handed to it, first with a hybrid binarizer and then with a
 * global-histogram one, resetting the reader after each try; the library's ZXingView also decodes
 * the camera's preview frames, which this stub never gets.
 */
public class ZXingView extends QRCodeView {
    private final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(BarcodeType.ALL, null);
    }

    /** The kinds of code to look for; hints, when given, are handed to ZXing as they are. */
    public void setType(BarcodeType type, Map<DecodeHintType, Object> hints) {
        Map<DecodeHintType, Object> use = hints;
        if (use == null) {
            use = new EnumMap<>(DecodeHintType.class);
            use.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            use.put(DecodeHintType.CHARACTER_SET, "utf-8");
        }
        reader.setHints(use);
    }

    @Override
    protected String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source))).getText();
            } catch (ReaderException again) {
                return null;
            } finally {
                reader.reset();
            }
        } finally {
            reader.reset();
        }
    }
}
