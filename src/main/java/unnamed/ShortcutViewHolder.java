package unnamed;

// Controller of an alert dialog: the layout of its multi-choice rows.
public final class ShortcutViewHolder {
    public int itemLayout;
    // The dialog's three buttons, the message each sends, and where the dismiss message goes.
    public android.view.View firstButton;
    public android.view.View secondButton;
    public android.view.View thirdButton;
    public android.os.Message firstMessage;
    public android.os.Message secondMessage;
    public android.os.Message thirdMessage;
    public android.os.Handler handler;
    public android.content.DialogInterface owner;
}
