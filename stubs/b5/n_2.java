// Stand-in for Datatransport runtime's WorkScheduler under its obfuscated name (type only).
package b5;

public class n_2 {
}
