// Stand-in for Glide's MultiClassKey (here named Key).
package keys;

public class Key {
}
