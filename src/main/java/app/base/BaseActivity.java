package app.base;

/**
 * The app's base screen under another package name.
 */
public class BaseActivity extends base.BaseActivity {
}
