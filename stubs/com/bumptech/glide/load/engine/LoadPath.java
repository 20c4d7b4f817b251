// Stand-in for Glide's LoadPath: data, resource and transcode classes with their decode paths.
package com.bumptech.glide.load.engine;

import java.util.List;

public class LoadPath<A, B, C> {
    public LoadPath(Class<A> dataClass, Class<B> resourceClass, Class<C> transcodeClass, List<?> decodePaths, Object listPool) {
    }
}
