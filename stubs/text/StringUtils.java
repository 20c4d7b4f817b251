// Stand-in for an R8 string-concatenation outline: joins three strings.
package text;

public class StringUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
