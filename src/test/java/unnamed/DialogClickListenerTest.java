/*
 * Checks DialogClickListener modes 2 and 4, which open settings screens, and mode 5, which starts
 * a purchase. In each case the positive button also dismisses the dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.welrovan.sidebar.EyeProtectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    /**
     * Shows a one-message dialog so the test can check that the listener dismisses it.
     */
    private static AlertDialog shown(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("?").create();
        dialog.show();
        return dialog;
    }

    @Test
    public void overlayPermissionButtonsOpenTheSettingsAndDismiss() {
        // Only built, not set up; its shadow still records the activity it starts.
        EyeProtectionActivity eye = Robolectric.buildActivity(EyeProtectionActivity.class).get();
        AlertDialog dialog = shown(Robolectric.buildActivity(Activity.class).setup().get());
        new DialogClickListener(eye, 2).onClick(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(eye).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", intent.getAction());
        // The data URI names this app's own package.
        assertEquals("package:" + eye.getPackageName(), intent.getDataString());
        assertFalse(dialog.isShowing());

        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = shown(settings);
        new DialogClickListener(settings, 4).onClick(dialog, AlertDialog.BUTTON_POSITIVE);
        // Mode 4 starts its screen for a result, with request code 2112.
        assertEquals(2112, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void purchaseWaitsForABillingConnectionThatAnswersUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The billing connection is built with null; the test shows the helper stays unconnected
        // and shows no toast.
        PurchaseHelper helper = new PurchaseHelper(activity, new BillingConnection(null));
        AlertDialog dialog = shown(activity);
        new DialogClickListener(helper, 5).onClick(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(helper.connected);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(dialog.isShowing());

        dialog = shown(activity);
        // With a null target, mode 5 still dismisses the dialog.
        new DialogClickListener(null, 5).onClick(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }
}
