package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog with a given theme. controller is left null by the constructor.
 */
public final class ThemedDialog extends Dialog {
    public DialogController controller;

    public ThemedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    // Told of clicks on the dialog's buttons.
    public ClickDispatcher3 dialogHelper;
}
