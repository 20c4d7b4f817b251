// Stand-in for the QR image helper's listener type that generator.QrCodeGenerator hands the finished bitmap to.
package image;

import android.graphics.Bitmap;

public class ImageHelper {
    public interface ImageListener {
        default void onImage(Bitmap bitmap) {}
    }
}
