// Stand-in for Glide's UnitTranscoder (here named Encoder): hands the resource back unchanged.
package encoding;

import engine.Resource;
import com.bumptech.glide.load.Options;
import transcode.ResourceTranscoder;

public class Encoder<Z> implements ResourceTranscoder<Z, Z> {
    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
