/*
 * Converts a bitmap resource into a byte-array resource: the bitmap is compressed as JPEG at
 * quality 100 into an in-memory stream, a() is called on the input, and the collected bytes are
 * wrapped in a new resource.
 */
package transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(compressFormat, quality, os);
        toTranscode.a();
        return new BytesResource(os.toByteArray());
    }
}
