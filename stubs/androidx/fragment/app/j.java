// Stand-in for AndroidX Fragment's DialogFragment under its R8 name j (androidx.fragment, not served):
// its dialog and the listener told when the dialog is dismissed.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class j {
    public Dialog mDialog;
    public DialogInterface.OnDismissListener mOnDismissListener;
}
