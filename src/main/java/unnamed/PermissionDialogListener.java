package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.galnerel.edit.studio.MainActivity;

/**
 * The folder permission dialog's OK (kind 4): opens the folder picker at Pictures/icon_studio so
 * the user can grant it; without a registered launcher it asks again the full way.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public PermissionDialogListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ResultLauncher launcher = this.activity.folderPermissionLauncher;
        if (launcher == null) {
            MainActivity.requestFolderPermission$default(this.activity, 3);
            return;
        }
        Uri initial = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents",
                "primary:" + Environment.DIRECTORY_PICTURES + "/icon_studio");
        launcher.launch(initial);
    }
}
