package media;

import java.io.Serializable;

/**
 * Adds no members. Only marks instances as Serializable.
 */
public class MediaItem extends android.support.v4.media.a_2 implements Serializable {

}
