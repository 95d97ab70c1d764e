// Stand-in for androidx.fragment.app.DialogFragment (AndroidX fragment, not served): shows its view in a dialog.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public Dialog dialog;

    public void show(FragmentManager manager, String tag) {
        manager.fragments.put(tag, this);
        attach(manager, null);
        dialog = new Dialog(manager.activity);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.setOnDismissListener(d -> manager.fragments.remove(tag));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
