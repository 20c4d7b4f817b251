// Stand-in for Datatransport runtime's SQLiteEventStore under its obfuscated name (type only).
package c5;

public class l_2 {
}
