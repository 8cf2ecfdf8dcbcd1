package g;

import android.app.Activity;

/**
 * The activity type that the navigation listeners hold their target by; every screen of the app
 * is one.
 */
public class ActivityRef extends Activity {
}
