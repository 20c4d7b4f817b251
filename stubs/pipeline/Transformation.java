// Stand-in for Glide's LoadPath (here named Transformation): data, resource and transcode classes with their decode paths.
package pipeline;

import java.util.List;

public class Transformation<A, B, C> {
    public Transformation(Class<A> dataClass, Class<B> resourceClass, Class<C> transcodeClass, List<?> decodePaths, Object listPool) {
    }
}
