// Stand-in for Glide's MultiClassKey.
package com.bumptech.glide.util;

public class MultiClassKey {
}
