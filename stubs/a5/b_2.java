// Stand-in for Datatransport runtime's DefaultScheduler under its obfuscated name (type only).
package a5;

public class b_2 {
}
