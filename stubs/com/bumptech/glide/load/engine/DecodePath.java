// Stand-in for Glide's DecodePath: data, resource and transcode classes with decoders and a transcoder.
package com.bumptech.glide.load.engine;

import java.util.List;

public class DecodePath<A, B, C> {
    public DecodePath(Class<A> dataClass, Class<B> resourceClass, Class<C> transcodeClass, List<?> decoders,
            transcode.ResourceTranscoder<?, ?> transcoder, Object listPool) {
    }
}
