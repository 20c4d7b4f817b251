// Stand-in for Glide's ResourceEncoder (here named Decoder).
package conversion;

public interface Decoder<T> {
}
