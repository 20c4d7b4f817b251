// Stand-in for ZzLetterSideBar's sort-field annotation (obfuscated package ae): marks the field
// whose text gives an item its section letter.
package ae;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SortField {

    boolean isSortField() default true;
}
