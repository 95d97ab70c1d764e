package settings;

import android.app.Activity;

/** Base of the launcher's setting pages; the toolbar's back finishes the page. */
public class BaseSetting extends Activity {
}
