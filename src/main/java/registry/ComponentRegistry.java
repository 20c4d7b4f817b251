package registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import android.util.ArrayMap;
import encoding.Encoder;
import keys.Key;
import pipeline.Resource2;
import pipeline.Transformation;

public class ComponentRegistry {

    /**
     * Shared fallback in which every type is Object, holding a single Resource2 that has no inner
     * entries.
     */
    public static final Transformation<?, ?, ?> DEFAULT =
            new Transformation<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new Resource2<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new Encoder(),
                                    null
                            )
                    ),
                    null
            );

    public final ArrayMap<Key, Transformation<?, ?, ?>> entries = new ArrayMap<>();
    /**
     * Starts empty, so get() returns null until a key is set.
     */
    public final AtomicReference<Key> current = new AtomicReference<>();
}
