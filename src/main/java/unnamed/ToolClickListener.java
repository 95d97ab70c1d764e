/*
 * One listener class serves all the icon studio's tool buttons: each instance holds the activity
 * and a kind, and onClick switches on the kind. Save and export share a guard on the activity's
 * saving flag. Opening a pack and starting a new one relaunch MainActivity with a config extra and
 * finish the current one.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.galnerel.edit.studio.MainActivity;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

/**
 * The icon studio's tool buttons, by kind: 0 saves the pack (asking for a name first while it has
 * none), 1 opens a saved pack, 2 asks for access to the icon_studio folder to import from it,
 * 3 zooms the preview out by 10% (down to 50%); 4 closes the studio, 5 starts a new pack, 6 exports
 * the saved pack to Pictures/icon_studio, 7 zooms in by 10% (up to 200%).
 */
public final class ToolClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ToolClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MainActivity a = this.activity;
        switch (this.kind) {
            case 0: {
                // While saving is set, the rename dialog is shown instead of writing anything;
                // export below uses the same check.
                if (a.saving) {
                    a.showRenameDialog("保存");
                    return;
                }
                // The title sits in a Kotlin Ref.ObjectRef, a mutable cell shared with the job, so
                // a change the job makes is visible through it.
                Ref.ObjectRef title = new Ref.ObjectRef();
                title.element = a.configTitle;
                FileExtractionJob job = new FileExtractionJob(new File(IconPackPaths.configPath(a, a.configTitle)), a, a, title, null, 0);
                CoroutineLauncher.launch(a.scope, null, null, new PackSaveTask(job), 3);
                return;
            }
            case 1: {
                // Only subdirectories of the config root count as saved packs. listFiles gives
                // null when the folder is missing or unreadable, so that case reaches the toast
                // below like an empty folder does.
                File[] packs = new File(IconPackPaths.configPath(a, "")).listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        return file.isDirectory();
                    }
                });
                if (packs == null || packs.length == 0) {
                    Toast.makeText(a, "没有已保存的IconPack", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog lists the folder names in the order listFiles returned them.
                String[] names = new String[packs.length];
                for (int i = 0; i < packs.length; i++) {
                    names[i] = packs[i].getName();
                }
                new AlertDialog.Builder(a).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen name goes to a fresh MainActivity as its config extra, and
                        // this one finishes, so the pack loads in a new activity.
                        a.startActivity(new Intent(a, MainActivity.class).putExtra("config", names[which]));
                        a.finish();
                    }
                }).show();
                return;
            }
            case 2:
                MainActivity.requestFolderPermission$default(a, 3);
                return;
            case 4:
                a.finish();
                return;
            case 5:
                // An empty config extra starts a fresh activity with no pack name.
                a.startActivity(new Intent(a, MainActivity.class).putExtra("config", ""));
                a.finish();
                return;
            case 6: {
                if (a.saving) {
                    a.showRenameDialog("保存");
                    return;
                }
                // The export target is the pack's title as a folder under Pictures/icon_studio on
                // shared storage.
                File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "icon_studio/" + a.configTitle);
                boolean copied = FileUtils.copyRecursively(new File(IconPackPaths.configPath(a, a.configTitle)), target, true, CopyErrorPolicy.DEFAULT);
                // The copy's result picks the toast: on success it carries the target's absolute
                // path.
                Toast.makeText(a, copied ? "已导出 " + target.getAbsolutePath() : "导出失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every kind not matched above lands here; kind 7 zooms in and any other kind, such as
            // 3, zooms out. Each click moves the current scaleX by 0.1, clamped to [0.5, 2.0];
            // e.g. at 1.95, zooming in gives min(2.0, 2.05) = 2.0.
            default: {
                float scale = kind == 7 ? Math.min(2.0f, a.getBinding().preview.getScaleX() + 0.1f)
                        : Math.max(0.5f, a.getBinding().preview.getScaleX() - 0.1f);
                // Both axes get the same value, so the preview keeps its proportions, and the next
                // click can read scaleX alone.
                a.getBinding().preview.setScaleX(scale);
                a.getBinding().preview.setScaleY(scale);
                // The label shows the scale as a rounded percent, so float drift stays hidden;
                // e.g. 1.0f + 0.1f times 100 rounds to 110.
                LayoutInflater2.setTextWithSuffix(MathKt.roundToInt(scale * 100), "%", a.getBinding().scaleText);
            }
        }
    }
}
