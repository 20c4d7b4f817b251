// Stand-in for Glide's DecodePath (here named Resource2): data, resource and transcode classes with decoders and a transcoder.
package pipeline;

import java.util.List;

public class Resource2<A, B, C> {
    public Resource2(Class<A> dataClass, Class<B> resourceClass, Class<C> transcodeClass, List<?> decoders,
            transcode.ResourceTranscoder<?, ?> transcoder, Object listPool) {
    }
}
