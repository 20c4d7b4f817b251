// Stand-in for the image slider's SliderAnimations (obfuscated tb.b_2).
package tb;

public enum b_2 {
    SIMPLETRANSFORMATION
}
