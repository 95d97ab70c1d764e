package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Tells the user a pack could not be saved (kind 0) or renamed (other kinds). */
public final class ErrorNotifier implements Runnable {
    public final Context context;
    public final Exception error;
    public final int kind;

    public ErrorNotifier(Context context, Exception error, int kind) {
        this.context = context;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(context, (kind == 0 ? "保存失败: " : "重命名失败: ") + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
