package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transcodes the data from one resource type to another.
 *
 * @param <Z> The type of the input resource.
 * @param <R> The type of the output resource.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Transcodes the given resource.
     *
     * @param toTranscode The resource to be transcoded.
     * @param options The options to apply when transcoding.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
