package k3;

/**
 * The app's client settings under this name: config.AppConfig.
 */
public class AppConfig extends config.AppConfig {
}
