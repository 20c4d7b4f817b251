/*
 * Declares an empty serializable type with no fields or methods.
 */
package media;

import java.io.Serializable;

public class MediaItem implements Serializable {

}
