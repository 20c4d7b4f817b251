// Stand-in for dlazaro66's QRCodeReaderView (camera QR reader): no camera here; it hands the listener a text only when decode(text) gives it one, while decoding is on and the camera (g: e()=start, f()=stop) runs.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeReaderView extends FrameLayout {

    public final Camera g = new Camera();
    public OnQRCodeReadListener listener;
    public boolean decodingEnabled;
    public boolean torchEnabled;
    public long autofocusInterval;
    public int previewCameraId;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters only store values here; the library applies them to the live camera.
     */
    public void setAutofocusInterval(long interval) {
        autofocusInterval = interval;
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setPreviewCameraId(int cameraId) {
        previewCameraId = cameraId;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decodingEnabled = enabled;
    }

    public void setTorchEnabled(boolean enabled) {
        torchEnabled = enabled;
    }

    /** A decoded text, as the camera would give it; returns whether the listener got it. */
    public boolean decode(String text) {
        if (listener == null || !decodingEnabled || !g.started) return false;
        listener.onQRCodeRead(text, new PointF[0]);
        return true;
    }

    public static class Camera {
        public boolean started;

        /** startCamera() */
        public void e() {
            started = true;
        }

        /** stopCamera() */
        public void f() {
            started = false;
        }
    }

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }
}
