/*
 * Builds an alert dialog whose whole content is a single OK button. show must run before dismiss
 * has anything to close, and the button forwards clicks to whatever listener is set at click time.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

/** Offers the prime upgrade; its button goes to the listener. */
public final class PrimeDialog {
    public final Activity activity;
    public View.OnClickListener listener;
    public AlertDialog dialog;

    public PrimeDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        Button button = new Button(activity);
        button.setText(android.R.string.ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read when the button is tapped, so it may be set after show. With
                // none set, a tap does nothing.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        dialog = new AlertDialog.Builder(activity).setView(button).show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
