package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog that runs its callback when dismissed. */
public class DismissibleDialog extends Dialog {
    public Runnable callback;

    public DismissibleDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (callback != null) {
            callback.run();
        }
    }
}
