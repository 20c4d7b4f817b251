package app.transfer.contacts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;

import com.google.zxing.WriterException;

import com.google.zxing.BarcodeFormat;
import com.selvavan.R;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import o7.p;

/**
 * QR code rendering helpers.
 */
public class QrCodeHelper {

    /**
     * Render a QR code into a Bitmap using the supplied hint map.
     * Set modules take the primary dark color, the rest is white.
     */
    public Bitmap encodeQrCode(
            Context context,
            String content,
            String charset,
            Map hints,
            int height,
            int width) throws WriterException, UnsupportedEncodingException {

        // Round-tripping through the charset turns characters it cannot represent into
        // replacements, so only text the charset can carry gets encoded. An unknown charset name
        // throws UnsupportedEncodingException.
        String barcodeText = new String(content.getBytes(charset), charset);
        p multiFormatWriter = new p();
        gb.b_2 bitMatrix = multiFormatWriter.r(
                barcodeText,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
        );

        int bitMatrixWidth = bitMatrix.c;
        int bitMatrixHeight = bitMatrix.d;
        // Pixels are stored row-major at index y * width + x. With width 200, pixel (3, 2) sits at
        // index 403.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;
            for (int x = 0; x < bitMatrixWidth; x++) {
                // getColor(int, Theme) exists only from API 23 (M), so older devices use the
                // one-argument form. Unset modules are opaque white.
                pixels[offset + x] = (bitMatrix.b(x, y)
                        ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? context.getResources().getColor(R.color.colorPrimaryDark, null)
                            : context.getResources().getColor(R.color.colorPrimaryDark))
                        : Color.WHITE);
            }
        }
        // ARGB_8888 matches the int ARGB values written into pixels.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Draws {@code overlay} centered over a copy of {@code base}.
     */
    public Bitmap overlayCenter(Bitmap overlay, Bitmap base) {
        // The result takes the size and config of base, so any part of overlay that is larger
        // than it gets clipped.
        Bitmap result = Bitmap.createBitmap(
                base.getWidth(),
                base.getHeight(),
                base.getConfig()
        );
        Canvas canvas = new Canvas(result);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The base is drawn first so that overlay lands on top.
        canvas.drawBitmap(base, new Matrix(), null);
        // The offsets use integer division. For a 300-wide base and a 101-wide overlay, the left
        // edge is at 99.
        canvas.drawBitmap(
                overlay,
                (width - overlay.getWidth()) / 2,
                (height - overlay.getHeight()) / 2,
                null
        );
        return result;
    }
}
