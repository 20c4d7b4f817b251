// Stand-in for the image slider's IndicatorAnimationType (obfuscated tb.a_2).
package tb;

/**
 * This stub has only NONE, unlike the library, whose enum also lists animated types such as WORM.
 */
public enum a_2 {
    NONE
}
