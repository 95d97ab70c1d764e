package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.io.File;

/** The delete button of a kept wallpaper's dialog: deletes the tile's file, thumbnail and saved row, and lists the rest. */
public final class WallpaperDeleteClickListener implements DialogInterface.OnClickListener {
    public final WallpaperLocalItemLongClickListener listener;
    public final View itemView;
    public final AlertDialog dialog;

    public WallpaperDeleteClickListener(WallpaperLocalItemLongClickListener listener, View itemView, AlertDialog dialog) {
        this.listener = listener;
        this.itemView = itemView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        File file = (File) itemView.getTag();
        new ContextDbHolder(listener.view.context, new SavedWallpaperDbHelper(listener.view.context))
                .deleteItem(file.getParentFile().getName() + "/" + file.getName());
        listener.view.refreshData();
        dialog.dismiss();
    }
}
