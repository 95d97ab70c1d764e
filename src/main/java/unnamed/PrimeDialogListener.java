/*
 * On a tap, dismisses the prime dialog and then starts an activity by an action string. The intent
 * is limited to this app's own package, so no other app can answer it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

/** The prime dialog's button: closes it and opens the prime purchase screen. */
public final class PrimeDialogListener implements View.OnClickListener {
    public final Activity activity;
    public final Application application;
    public final PrimeInfo primeInfo;
    public final PrimeDialog dialog;
    public final int kind;

    public PrimeDialogListener(Activity activity, Application application, PrimeInfo primeInfo, PrimeDialog dialog, int kind) {
        this.activity = activity;
        this.application = application;
        this.primeInfo = primeInfo;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent("com.welrovan.PrimeActivity").setPackage(activity.getPackageName());
        // Any failure to start, such as no matching activity, is swallowed, so the tap then only
        // closes the dialog.
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
