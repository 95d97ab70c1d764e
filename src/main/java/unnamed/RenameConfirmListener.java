package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.galnerel.edit.studio.MainActivity;

import java.io.File;

import kotlin.jvm.internal.Ref;

/**
 * The name dialog's OK: saves the pack under the typed name in the configs folder, moving an
 * earlier save of it there; an empty or taken name is refused. The save runs on the studio's IO scope.
 */
public final class RenameConfirmListener implements DialogInterface.OnClickListener {
    public final Ref.ObjectRef nameRef;
    public final EditText input;
    public final Context context;
    public final String configPath;
    public final MainActivity activity;

    public RenameConfirmListener(Ref.ObjectRef nameRef, EditText input, Context context, String configPath, MainActivity activity) {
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
        boolean invalid = name.isEmpty() || name.contains("/") || name.equals(".") || name.equals("..");
        if (invalid || (dir.exists() && !name.equals(this.activity.configTitle))) {
            Toast.makeText(this.context, name.isEmpty() ? "名称不能为空" : invalid ? "名称无效" : "已存在 " + name, Toast.LENGTH_SHORT).show();
            return;
        }
        this.nameRef.element = name;
        String oldTitle = this.activity.configTitle;
        File oldDir = !oldTitle.isEmpty() && !oldTitle.equals(name) ? new File(this.configPath, oldTitle) : null;
        Ref.ObjectRef title = new Ref.ObjectRef();
        title.element = name;
        // The job makes the folder itself, so a save that fails leaves the name free. A move of an
        // earlier save is a rename (variant 1), else a save into a cleared folder (variant 0).
        boolean rename = oldDir != null && oldDir.exists();
        FileExtractionJob job = new FileExtractionJob(dir, this.activity, this.activity, title, rename ? oldDir : null, rename ? 1 : 0);
        CoroutineLauncher.launch(this.activity.scope, null, null, new PackSaveTask(job), 3);
    }
}
