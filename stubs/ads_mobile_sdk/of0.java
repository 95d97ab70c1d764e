// Stand-in for an ads SDK dialog (the debug menu's item list): a pick closes it.
package ads_mobile_sdk;

import android.content.DialogInterface;

public final class of0 {
    public static void d(of0 menu, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
