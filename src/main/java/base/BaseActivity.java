package base;

import androidx.activity.OnBackPressedDispatcher;

import f.h_2;

/**
 * The app's base screen: an AppCompat activity whose back dispatcher the screens call under the
 * name backDispatcher.
 */
public class BaseActivity extends h_2 {

    public final OnBackPressedDispatcher backDispatcher = h;
}
