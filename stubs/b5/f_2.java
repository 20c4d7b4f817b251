// Stand-in for Datatransport runtime's SchedulerConfig under its obfuscated name (type only).
package b5;

public class f_2 {
}
