/*
 * Handles dialog button clicks for several screens, with the int type set at construction choosing
 * the action and the Object target giving what it acts on. Each case casts target to the class
 * that case needs, so the constructor's target and type must match or onClick throws
 * ClassCastException. The actions include asking for the Bluetooth connect permission, opening the
 * overlay or write-settings permission screen for this package, re-running an icon list
 * preference's click, and starting a purchase.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.widget.Toast;

import com.welrovan.sidebar.EyeProtectionActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.EditModePagedView;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.sub.IconListPreference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object target;

   public DialogClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.type) {
         case 0:
            BrightnessTiltSwitch tiltSwitch = (BrightnessTiltSwitch)this.target;
            // Requests the permission through the switch's activity, so the answer comes back to
            // that activity's permission callback under request code 202302.
            tiltSwitch.activity.requestPermissions(new String[]{"android.permission.BLUETOOTH_CONNECT"}, 202302);
            return;
         case 1:
            EditModePagedView.onDialogClick((EditModePagedView)this.target, dialog);
            return;
         case 2: {
            Context context = (EyeProtectionActivity)this.target;
            // The package: URI is built from this context's own package name so the settings
            // screen opens for this app; the dialog is dismissed only after startActivity returns.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(String.valueOf("package:" + context.getPackageName())));
            context.startActivity(intent);
            dialog.dismiss();
            return;
         }
         case 3: {
            DialogPreference preference = (IconListPreference)this.target;
            // Calls the preference's own onClick with a null dialog and a which of -1, reusing its
            // click handling from this second dialog.
            preference.onClick(null, -1);
            dialog.dismiss();
            return;
         }
         case 4: {
            Activity activity = (Activity)this.target;
            CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;

            // A failure to start the settings screen shows a toast instead of propagating; the
            // result returns under request code 2112, and the dialog is dismissed either way.
            try {
               Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(String.valueOf("package:" + activity.getPackageName())));
               activity.startActivityForResult(intent, 2112);
            } catch (Exception e) {
               Toast.makeText(activity, R.string.go_to_overlay_permission_fail, 1).show();
            }

            dialog.dismiss();
            return;
         }
         case 5: {
            PurchaseHelper helper = (PurchaseHelper)this.target;
            // A null helper skips the purchase but still dismisses the dialog.
            if(helper != null) {
               PurchaseTask task = new PurchaseTask(helper, "x_launcher_pro_onetime_buy");
               // Runs the task at once only when the helper is already connected; otherwise the
               // task is passed to connect inside a DeferredAction instead of being run now.
               if(helper.connected) {
                  task.run();
               } else {
                  helper.connector.connect(new DeferredAction(7, helper, task));
               }
            }

            dialog.dismiss();
            return;
         }
         case 6: {
            WriteSettingsPrompt prompt = (WriteSettingsPrompt)this.target;
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            Activity activity = prompt.activity;
            intent.setData(Uri.parse(String.valueOf("package:" + activity.getPackageName())));
            intent.addFlags(268435456);

            // Any failure to start the screen is swallowed, and unlike the other permission cases
            // this one does not dismiss the dialog.
            try {
               activity.startActivity(intent);
               return;
            } catch (Exception e) {
               return;
            }
         }
         // Every other type value casts target and forwards it with dialog and which to a static
         // helper on that class.
         default:
            ads_mobile_sdk.of0.d((ads_mobile_sdk.of0)this.target, dialog, which);
      }
   }
}
