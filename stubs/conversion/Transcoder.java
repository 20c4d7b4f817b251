// Stand-in for Glide's ResourceDecoder (here named Transcoder).
package conversion;

public interface Transcoder<T, R> {
}
