/*
 * Places a folder icon on the workspace in two steps. An instance of kind 0 asks the workspace to
 * snap to the folder's screen and hands it a kind-1 instance built from the same fields. That
 * kind-1 instance then calls FolderIcon.placeFolderIcon. Which kind a constructor builds depends
 * only on the order of its parameters.
 */
package unnamed;

import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.FolderInfo;
import com.jallevia.launcher.Workspace;

public final class FolderIconRunnable implements Runnable {
    /**
     * 0 selects the snap step; any other value selects the placement step.
     */
    public final int kind;
    public final FolderIcon folderIcon;
    public final CellLayout cellLayout;
    public final Workspace workspace;
    public final FolderInfo folderInfo;
    public final int[] position;

    /**
     * CellLayout before Workspace builds kind 1. Passing the arguments in the other constructor's
     * order selects the other behavior.
     */
    public FolderIconRunnable(FolderIcon folderIcon, CellLayout cellLayout, Workspace workspace, FolderInfo folderInfo, int[] position) {
        this.kind = 1;
        this.folderIcon = folderIcon;
        this.cellLayout = cellLayout;
        this.workspace = workspace;
        this.folderInfo = folderInfo;
        this.position = position;
    }

    /**
     * Workspace before FolderInfo builds kind 0, the entry step that schedules the placement.
     */
    public FolderIconRunnable(FolderIcon folderIcon, Workspace workspace, FolderInfo folderInfo, CellLayout cellLayout, int[] position) {
        this.kind = 0;
        this.folderIcon = folderIcon;
        this.workspace = workspace;
        this.folderInfo = folderInfo;
        this.cellLayout = cellLayout;
        this.position = position;
    }

    @Override
    public final void run() {
        int mPreviewBackgroundPadding;
        switch (kind) {
            case 0: {
                mPreviewBackgroundPadding = FolderIcon.mPreviewBackgroundPadding;
                FolderInfo folderInfo = this.folderInfo;
                long screenId = folderInfo.screenId;
                FolderIcon folderIcon = this.folderIcon;
                CellLayout cellLayout = this.cellLayout;
                Workspace workspace;
                // snap to the folder's screen first, then run the kind-1 task
                (workspace = this.workspace).snapToScreenId(
                        new FolderIconRunnable(folderIcon, cellLayout, workspace, folderInfo, position),
                        screenId);
                break;
            }
            // Runs when the snap step schedules it; the cell position array is handed to
            // placeFolderIcon as given.
            default: {
                FolderInfo folderInfo = this.folderInfo;
                int[] position = this.position;
                FolderIcon.placeFolderIcon(this.folderIcon, this.cellLayout, this.workspace, folderInfo, position);
            }
        }
    }
}
