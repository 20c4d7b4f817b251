// Stand-in for Glide's ResourceDecoder.
package com.bumptech.glide.load;

public interface ResourceDecoder<T, R> {
}
