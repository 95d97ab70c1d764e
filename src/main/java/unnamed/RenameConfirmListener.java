package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.galnerel.edit.studio.MainActivity;

import java.io.File;
import java.io.IOException;

/**
 * The name dialog's OK: saves the pack under the typed name in the configs folder, moving an
 * earlier save of it there; an empty or taken name is refused. The save runs off the main thread.
 */
public final class RenameConfirmListener implements DialogInterface.OnClickListener {
    public final ValueRef nameRef;
    public final EditText input;
    public final Context context;
    public final String configPath;
    public final MainActivity activity;

    public RenameConfirmListener(ValueRef nameRef, EditText input, Context context, String configPath, MainActivity activity) {
        this.nameRef = nameRef;
        this.input = input;
        this.context = context;
        this.configPath = configPath;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = this.input.getText().toString().trim();
        File dir = new File(this.configPath, name);
        if (name.isEmpty() || (dir.exists() && !name.equals(this.activity.configTitle))) {
            Toast.makeText(this.context, name.isEmpty() ? "名称不能为空" : "已存在 " + name, Toast.LENGTH_SHORT).show();
            return;
        }
        this.nameRef.value = name;
        String oldTitle = this.activity.configTitle;
        File oldDir = !oldTitle.isEmpty() && !oldTitle.equals(name) ? new File(this.configPath, oldTitle) : null;
        dir.mkdirs();
        new Thread(() -> {
            try {
                MainActivity.saveIconPack(this.activity, this.context, dir, name, oldDir != null && oldDir.exists() ? oldDir : null);
            } catch (IOException e) {
                this.activity.runOnUiThread(() -> Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        }, "SaveIconPack").start();
    }
}
