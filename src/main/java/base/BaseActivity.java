/*
 * Captures the activity's OnBackPressedDispatcher once, when the activity is constructed, in a
 * public final field.
 */
package base;

import androidx.activity.OnBackPressedDispatcher;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen: an AppCompat activity whose back dispatcher the screens call under the
 * name backDispatcher.
 */
public class BaseActivity extends AppCompatActivity {

    public final OnBackPressedDispatcher backDispatcher = onBackPressedDispatcher;
}
