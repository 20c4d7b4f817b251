// Stand-in for Glide's UnitTranscoder (here named Encoder): hands the resource back unchanged.
package encoding;

import engine.Resource;
import r1.h_2;
import transcode.ResourceTranscoder;

public class Encoder<Z> implements ResourceTranscoder<Z, Z> {
    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, h_2 options) {
        return toTranscode;
    }
}
