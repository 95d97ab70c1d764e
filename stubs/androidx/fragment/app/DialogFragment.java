// Stand-in for androidx.fragment.app.DialogFragment (AndroidX fragment, not served): shows its view in a dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    public static final int STYLE_NORMAL = 0;
    public Dialog mDialog;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public int theme;

    /** Created, given its dialog and view, then shown; dismissing it tells onDismiss. */
    public void show(FragmentManager manager, String tag) {
        manager.fragments.put(tag, this);
        parentManager = manager;
        onCreate(null);
        mDialog = onCreateDialog(null);
        attach(manager, null);
        if (view != null) {
            mDialog.setContentView(view);
        }
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                manager.fragments.remove(tag);
                DialogFragment.this.onDismiss(d);
            }
        });
        mDialog.show();
    }

    /** The dialog style and theme (0 for the default) the dialog is made with. */
    public void setStyle(int style, int theme) {
        this.theme = theme;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), theme);
    }

    public void onDismiss(DialogInterface dialog) {
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
