/*
 * Does all its work in the constructor: it renders the view into a bitmap, writes it as a PNG into
 * the external cache, and starts a chooser carrying that file, the title as subject and the text.
 * Only the callback is kept.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callback.ShareCallback;

/**
 * Shares a snapshot of a view (the QR) and a text through the system's ACTION_SEND chooser. The
 * image goes out as a file:// URI, which the caller's StrictMode policy permits.
 */
public class ShareDialog {
    public final ShareCallback callback;

    public ShareDialog(Activity activity, View layout, String title, String text, ShareCallback callback) {
        this.callback = callback;
        // createBitmap rejects a zero size, so a view not yet laid out still yields a 1×1 image
        // instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(layout.getWidth(), 1), Math.max(layout.getHeight(), 1), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // The fixed file name means each share overwrites the previous image.
        File file = new File(activity.getExternalCacheDir(), "share_qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure is logged, and the chooser still starts.
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser's title is the same text as the subject.
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
