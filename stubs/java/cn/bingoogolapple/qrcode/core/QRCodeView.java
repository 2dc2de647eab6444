/*
 * Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple:bga-qrcode-core, not served by any registry reached
 * here): a scanner view, a camera preview with a scan box. The camera is a device the stand-in does not drive:
 * startCamera and startSpot only switch the preview and the scanning on, and no frame ever arrives. A picture
 * handed to decodeQRCode is decoded by the subclass, and its text goes to the delegate while scanning.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    /** Told what the scanner saw. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOpen = true;
        setBackgroundColor(Color.BLACK);
    }

    public void stopCamera() {
        stopSpot();
        scanBoxView.setVisibility(GONE);
        cameraOpen = false;
        setBackgroundColor(Color.TRANSPARENT);
    }

    /** Starts the camera if needed and looks for codes. */
    public void startSpot() {
        if (!cameraOpen) startCamera();
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Decodes the picture as if the camera had seen it. */
    public void decodeQRCode(Bitmap bitmap) {
        if (bitmap != null) report(decode(bitmap));
    }

    /** Decodes the picture file as if the camera had seen it. */
    public void decodeQRCode(String picturePath) {
        decodeQRCode(BitmapFactory.decodeFile(picturePath));
    }

    /** The text of the code in the picture, or null when there is none. */
    protected abstract String decode(Bitmap bitmap);

    private void report(final String result) {
        if (result == null) return;
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                if (spotting && delegate != null) delegate.onScanQRCodeSuccess(result);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) delivery.run();
        else handler.post(delivery);
    }
}
