package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog offering options; the host is told which one was chosen. */
public final class OptionDialog extends Dialog {
    public final OptionHost host;
    public boolean selected;

    public OptionDialog(Context context, OptionHost host) {
        super(context);
        this.host = host;
    }

    /** Told the chosen option. */
    public interface OptionHost {
        void onOptionSelected(int option);
    }
}
