/*
 * Inserts the separator every three digits, counting from the right.
 */
package text;

/**
 * The app's amount formatting: groups a whole number's digits in threes, e.g. "1500000" with ","
 * gives "1,500,000".
 */
public class CurrencyFormat {
    public static String withSeparator(String number, String separator) {
        StringBuilder out = new StringBuilder(number);
        // i starts three places from the end and steps left while above 0: "1000" gets one
        // separator at index 1, and "999" gets none.
        for (int i = out.length() - 3; i > 0; i -= 3) out.insert(i, separator);
        return out.toString();
    }
}
