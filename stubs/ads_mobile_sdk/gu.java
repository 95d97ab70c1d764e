// Stand-in for ads_mobile_sdk.gu, an ads SDK click handler (unnamed.ClickDispatcher5's other kinds); no ad loads here, so a click has nothing to open.
package ads_mobile_sdk;

import android.view.View;

public final class gu {
    public static void a(gu handler, View view) {
    }
}
