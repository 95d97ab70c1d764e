/*
 * Runs one of two deferred jobs chosen by which constructor built it: mode 0 adds a picker section
 * view to a fragment's layout, and mode 1 builds titled folders on the launcher workspace from a
 * list of beans, then dismisses a loading dialog. The shared fields hold different objects per
 * mode and run casts them back, so a runnable works only with the pairing its constructor set up.
 * For each folder it removes or adds, mode 1 updates the workspace views, the background data
 * model's folder list and the launcher database together.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.FolderInfo;
import com.jallevia.launcher.ItemInfo;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherBean;
import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.ShortcutInfo;
import com.jallevia.launcher.Workspace;

import java.util.ArrayList;
import java.util.Iterator;

public final class SectionFolderRunnable implements Runnable {
   public final int mode;
   public final Object owner;
   public final View view;
   public final Object data;
   public final Object source;
   public final KeyEvent.Callback callback;

   /**
    * Sets mode 1; context is also a Launcher but is used only to delete old same-titled folders
    * from the database.
    */
   public SectionFolderRunnable(Launcher launcher, Workspace workspace, ArrayList beans, Launcher context, LoadingDialog dialog) {
      this.mode = 1;
      this.owner = launcher;
      this.view = workspace;
      this.data = beans;
      this.source = context;
      this.callback = dialog;
   }

   /**
    * Sets mode 0; root is stored in data and controller in source, the reverse of their parameter
    * order.
    */
   public SectionFolderRunnable(Refreshable fragment, View hiddenView, SectionController controller, View root, ViewGroup container) {
      this.mode = 0;
      this.owner = fragment;
      this.view = hiddenView;
      this.source = controller;
      this.data = root;
      this.callback = container;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0: {
            Refreshable fragment = (Refreshable)this.owner;
            SectionController controller = (SectionController)this.source;
            View root = (View)this.data;
            ViewGroup container = (ViewGroup)this.callback;
            View hiddenView = this.view;
            // The hidden view is made visible before the section is created, and a null view is
            // skipped.
            if(hiddenView != null) {
               hiddenView.setVisibility(0);
            }

            Context context = fragment.getContext();
            // With a null context nothing is created or added.
            if(context != null) {
               SectionView sectionView = controller.createView(context);
               // A wallpaper section goes into the collapsing toolbar at index 0 instead of
               // container; with the no-actionbar flag its top padding is zeroed and the other
               // three are kept.
               if(sectionView instanceof WallpaperSectionView) {
                  fragment.wallpaperSectionView = (WallpaperSectionView)sectionView;
                  ViewGroup toolbarLayout = (CollapsingToolbarLayout)root.findViewById(R.id.collapsing_toolbar);
                  if(fragment.getContext().getResources().getBoolean(R.bool.theme_icon_color_no_actionbar)) {
                     View wallpaperView = fragment.wallpaperSectionView;
                     wallpaperView.setPadding(wallpaperView.getPaddingLeft(), 0, fragment.wallpaperSectionView.getPaddingRight(), fragment.wallpaperSectionView.getPaddingBottom());
                  }

                  toolbarLayout.addView(fragment.wallpaperSectionView, 0);
               } else {
                  // For a recommend section, a first adapter item of type 2 becomes network
                  // wallpaper info from its URL, is logged and selected; an empty list or another
                  // type leaves the selection unchanged.
                  if(sectionView instanceof WallpaperRecommendSectionView) {
                     WallpaperRecommendAdapter adapter = fragment.recommendAdapter;
                     if(adapter != null) {
                        WallpaperModel model = fragment.wallpaperModel;
                        if(model != null) {
                           adapter.dataSource = model.dataSource;
                           ArrayList items = adapter.items;
                           if(!items.isEmpty() && ((WallpaperItem)items.get(0)).type == 2) {
                              WallpaperItem firstItem = (WallpaperItem)items.get(0);
                              adapter.wallpaperInfo = new NetworkWallpaperInfo(Uri.parse(firstItem.url));
                              Analytics.instance.logEvent("WallpaperOnline");
                              ViewAdapterHolder.broadcastReset();
                              adapter.select(0);
                           }
                        }
                     }

                     // With the bottom-show flag the full recommend section is only kept on the
                     // fragment, a simple section view inflated without a parent is added to
                     // container instead, and run returns here.
                     if(fragment.getActivity().getResources().getBoolean(R.bool.wallpaper_recommend_section_bottom_show)) {
                        fragment.recommendSectionView = (WallpaperRecommendSectionView)sectionView;
                        fragment.recommendSimpleSectionView = (WallpaperRecommendSimpleSectionView)LayoutInflater.from(context).inflate(R.layout.wallpaper_recommend_simple_section_view, (ViewGroup)null);
                        fragment.recommendSimpleSectionView.setOnClickListener(new ActionClickListener(fragment, 6));
                        container.addView(fragment.recommendSimpleSectionView);
                        return;
                     }
                  }

                  // Reached by every section type except the wallpaper section and the recommend
                  // section under the bottom-show flag.
                  container.addView(sectionView);
               }
            }
            return;
         }
         default: {
            Launcher launcher = (Launcher)this.owner;
            Workspace workspace = (Workspace)this.view;
            ArrayList beans = (ArrayList)this.data;
            Launcher context = (Launcher)this.source;
            Dialog dialog = (LoadingDialog)this.callback;
            BitmapDrawable backgroundIconBelow = Launcher.sBackgroundIconBelow;
            // Read once before the loop for the extra-screen check; both scans below start at
            // index 1.
            ArrayList<CellLayout> cellLayouts = workspace.getWorkspaceAndHotseatCellLayouts();
            // Shared across all beans, so at most one extra screen is added per run.
            boolean screenAdded = false;

            for(LauncherBean bean : (ArrayList<LauncherBean>)beans) {
               String title = bean.getTitle();
               // Removal goes through the iterator so the model's folder list can shrink during
               // the scan, and each bean replaces rather than duplicates a same-titled folder.
               Iterator<FolderInfo> folders = LauncherModel.sBgDataModel.folders.iterator();

               // Remove existing folders that carry the same title
               while(folders.hasNext()) {
                  ItemInfo folder = (FolderInfo)folders.next();
                  if(TextUtils.equals(folder.title, title)) {
                     View folderView = workspace.getViewForTag(folder);
                     // The view is removed only when both the cell layout and the view are found;
                     // the database row and model entry are removed regardless.
                     CellLayout folderLayout = launcher.getCellLayout(folder.container, folder.screenId);
                     if(folderLayout != null && folderView != null) {
                        folderLayout.removeView(folderView);
                     }

                     LauncherModel.deleteItemFromDatabase(context, folder);
                     folders.remove();
                  }
               }

               ArrayList<ShortcutInfo> apps = bean.getApps();

               // Add one extra screen when the last workspace screen is full
               for(int index = 1; index < cellLayouts.size(); ++index) {
                  CellLayout layout = cellLayouts.get(index);
                  long screenId = workspace.getIdForScreen(layout);
                  if(screenId >= 0L && screenId <= 1000L && !layout.findCellForSpan(1, 1, new int[2])
                        && index == cellLayouts.size() - 1 && !screenAdded) {
                     workspace.addExtraEmptyScreen();
                     workspace.commitExtraEmptyScreen();
                     screenAdded = true;
                  }
               }

               // Re-read so a screen added just above can receive the folder.
               ArrayList<CellLayout> updatedLayouts = workspace.getWorkspaceAndHotseatCellLayouts();

               for(int index = 1; index < updatedLayouts.size(); ++index) {
                  CellLayout layout = updatedLayouts.get(index);
                  long screenId = workspace.getIdForScreen(layout);
                  // The folder goes into the first layout from index 1 with an id from 0 to 1000
                  // and a free 1x1 cell; if none has room the bean gets no folder, though
                  // same-titled folders were already removed.
                  if(screenId >= 0L && screenId <= 1000L) {
                     int[] vacantCell = new int[2];
                     // On success findCellForSpan fills vacantCell with the free cell's x and y.
                     if(layout.findCellForSpan(1, 1, vacantCell)) {
                        int cellX = vacantCell[0];
                        int cellY = vacantCell[1];
                        FolderInfo folderInfo = new FolderInfo();
                        folderInfo.title = title;
                        // The folder is written to the database first, which gives it the id used
                        // by sFolders and by the classify-folder mapping; the model's folders hold it
                        // for the same-title check above.
                        LauncherModel.addItemToDatabase(launcher, folderInfo, -100L, screenId, cellX, cellY);
                        Launcher.sFolders.put(folderInfo.id, folderInfo);
                        LauncherModel.sBgDataModel.folders.add(folderInfo);
                        // The icon is inflated for this layout and placed as a 1x1 item at the
                        // same cell written to the database; measureChild sizes it before items
                        // are added.
                        FolderIcon folderIcon = FolderIcon.fromXml(R.layout.folder_icon_desktop, launcher, layout, folderInfo);
                        launcher.mWorkspace.addInScreen(folderIcon, -100L, screenId, cellX, cellY, 1, 1, launcher.isWorkspaceLocked(), false);
                        FolderInfo.addClassifyFolderId(launcher.getApplicationContext(), title, folderInfo.id);
                        launcher.mWorkspace.getParentCellLayoutForView(folderIcon).getShortcutsAndWidgets().measureChild(folderIcon);
                        int addedCount = 0;

                        // Null apps are skipped, so addedCount counts only apps actually handed to
                        // the folder icon.
                        for(ShortcutInfo app : apps) {
                           if(app == null) {
                              continue;
                           }
                           folderIcon.addItem(app);
                           ++addedCount;
                        }

                        // Drop the folder again when nothing was put into it
                        if(addedCount == 0) {
                           View folderView = launcher.mWorkspace.getViewForTag(folderInfo);
                           CellLayout folderLayout = launcher.getCellLayout(folderInfo.container, folderInfo.screenId);
                           if(folderLayout != null && folderView != null) {
                              folderLayout.removeView(folderView);
                           }

                           LauncherModel.deleteItemFromDatabase(launcher, folderInfo);
                        }
                        // Ends the layout scan once a folder is placed, so each bean gets at most
                        // one folder.
                        break;
                     }
                  }
               }
            }

            // Dismissed once, after every bean has been processed.
            dialog.dismiss();
            return;
         }
      }
   }
}
