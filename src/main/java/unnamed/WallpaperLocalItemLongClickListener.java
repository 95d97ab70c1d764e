/*
 * Long-click handler for the local wallpaper list that opens a delete dialog, passing the clicked
 * row and the dialog to a WallpaperDeleteClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.WallpaperLocalView;

public final class WallpaperLocalItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final WallpaperLocalView view;

    public WallpaperLocalItemLongClickListener(WallpaperLocalView view) {
        this.view = view;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        AlertDialog alertDialog;
        // Item id 0 is consumed without a dialog; every path returns true, so no regular click
        // follows the long press.
        if (id == 0) return true;
        // Uses the owning view's context; the view parameter here is the clicked row, which
        // shadows the field.
        alertDialog = new AlertDialog.Builder(this.view.context).create();
        alertDialog.setTitle("deletewallpaper");
        alertDialog.setButton("delete", new WallpaperDeleteClickListener(this, view, alertDialog));
        alertDialog.show();
        return true;
    }

}
