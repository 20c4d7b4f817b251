// Stand-in for ButterKnife's @BindView annotation: marks a field that the target's _ViewBinding class fills.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ButterKnife's own value() has no default.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    /** The view id; the hand-written _ViewBinding classes hold the ids, so it may be left out. */
    int value() default 0;
}
