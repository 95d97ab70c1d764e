/*
 * A DialogFragment that shows a payload as text, with a button labelled with the platform cancel
 * string. show() creates the fragment, sets mode and payload, then shows it under TAG.
 * onCreateView builds a vertical layout in code and gives the button a ClickDispatcher4 listener
 * of kind 4. onCloseClick dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A dialog showing a panel's payload with a close button; mode picks the kind of panel. */
public final class DialogHelper extends DialogFragment {
    public static final String TAG = "DialogHelper";
    public int mode;
    public Object payload;

    /** Shows a new dialog for the payload on the given manager. */
    public static DialogHelper show(FragmentManager manager, int mode, Object payload) {
        // The fields are assigned before show, so onCreateView finds them set when the transaction
        // runs.
        DialogHelper dialog = new DialogHelper();
        dialog.mode = mode;
        dialog.payload = payload;
        dialog.show(manager, TAG);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(inflater.getContext());
        // A null payload shows empty text. Any other value is shown through String.valueOf.
        text.setText(payload == null ? "" : String.valueOf(payload));
        root.addView(text);
        Button close = new Button(inflater.getContext());
        close.setText(android.R.string.cancel);
        // The listener gets this fragment and kind 4.
        close.setOnClickListener(new ClickDispatcher4(this, 4));
        root.addView(close);
        return root;
    }

    public void onCloseClick() {
        dismiss();
    }
}
