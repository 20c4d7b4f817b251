// Stand-in for the page indicator's ValueController: ValueListener receives the animated values.
package wb;

public class ValueController {
    public interface ValueListener {
    }
}
