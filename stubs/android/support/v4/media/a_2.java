// Stand-in for an R8-merged base class under android.support.v4.media: a plain superclass.
package android.support.v4.media;

public class a_2 {
}
