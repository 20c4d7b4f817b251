/*
 * Holds state for a cache of Glide load paths. It has a map from MultiClassKey to LoadPath, an
 * atomic slot for one key, and a shared LoadPath fallback whose types are all Object. The class
 * has no methods, so anything that fills the map, reads it or uses the slot works on these public
 * fields directly.
 */
package registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import android.util.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

public class ComponentRegistry {

    /**
     * Shared fallback in which every type is Object, holding a single DecodePath that has no inner
     * entries.
     */
    public static final LoadPath<?, ?, ?> DEFAULT =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder(),
                                    null
                            )
                    ),
                    null
            );

    /**
     * ArrayMap is not synchronised, so any access from more than one thread must be guarded by the
     * caller.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> entries = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> current = new AtomicReference<>();
}
