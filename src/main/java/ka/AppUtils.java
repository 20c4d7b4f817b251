package ka;

/**
 * The shared helpers under this name: util.AppUtils.
 */
public class AppUtils extends util.AppUtils {
}
