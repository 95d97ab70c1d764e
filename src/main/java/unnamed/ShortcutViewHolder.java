package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

// Controller of an alert dialog: the layout of its multi-choice rows.
public final class ShortcutViewHolder {
    public int itemLayout;
    // The dialog's three buttons, the message each sends, and where the dismiss message goes.
    public View firstButton;
    public View secondButton;
    public View thirdButton;
    public Message firstMessage;
    public Message secondMessage;
    public Message thirdMessage;
    public Handler handler;
    public DialogInterface owner;
}
