/*
 * Listens for broadcasts. With kind 0 it calls KKStoreTabHostActivity.onPrimeUnlocked when the
 * action matches the app's prime-unlock action, and any other kind ignores every broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welrovan.theme.store.KKStoreTabHostActivity;

public final class PrimeUnlockReceiver extends BroadcastReceiver {
    public final int kind;

    public PrimeUnlockReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                // The expected action is the package name followed by .PRIME_THEME_UNLOCK_ACTION.
                // TextUtils.equals returns false for a null action.
                if (TextUtils.equals((CharSequence)(context.getPackageName() + ".PRIME_THEME_UNLOCK_ACTION"), (CharSequence)intent.getAction())) {
                    KKStoreTabHostActivity.onPrimeUnlocked(context);
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
