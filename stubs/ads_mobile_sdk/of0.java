// Stand-in for an ads SDK dialog (the debug menu's item list): remembers the item chosen.
package ads_mobile_sdk;

import android.content.DialogInterface;

public final class of0 {
    public int chosen = -1;

    public static void d(of0 menu, DialogInterface dialog, int which) {
        menu.chosen = which;
        dialog.dismiss();
    }
}
