// Stand-in for Glide's UnitTranscoder: hands the resource back unchanged.
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import transcode.ResourceTranscoder;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
