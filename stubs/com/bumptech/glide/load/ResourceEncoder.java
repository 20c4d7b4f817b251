// Stand-in for Glide's ResourceEncoder.
package com.bumptech.glide.load;

public interface ResourceEncoder<T> {
}
