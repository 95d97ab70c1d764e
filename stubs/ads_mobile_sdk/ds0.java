// Stand-in for ads_mobile_sdk.ds0, an ads SDK click handler (unnamed.ClickDispatcher5 kind 0); no ad loads here, so a click has nothing to open.
package ads_mobile_sdk;

import android.view.View;

public final class ds0 {
    public static void a(ds0 handler, View view) {
    }
}
