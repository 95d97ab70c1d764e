/*
 * Handles clicks for several launcher controls, with the branch fixed by the mode passed at
 * construction. Modes 0 and 1 act in the page-editing overview. Mode 0 alternates between packing
 * the current page's icons toward its bottom-right corner and calling the workspace's left-up
 * tidy, and a per-launcher shake flag records which comes next. Mode 1 builds a folder from the
 * dragged views. Modes 2 to 6 each post a delayed task on the decor view's handler, mode 7 opens
 * search, and any other mode starts voice input.
 */
package com.jallevia.launcher;

import android.view.View;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.widget.ShortcutStyleWidgetView;

import java.util.ArrayList;

final class Launcher$40 implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance always takes the same branch of onClick and, for modes
     * 2 to 6, always creates the same kind of pending task.
     */
    public final int mode;
    final Launcher this$0;
    // The task modes 2 to 6 post, kept so that a tap within the delay replaces the pending one.
    private Runnable pendingTask;

    public Launcher$40(Launcher launcher, int mode) {
        this.mode = mode;
        this.this$0 = launcher;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Launcher launcher = this.this$0;
        switch (mode) {
            case 0:
                // Nothing happens unless the drag-page tip is visible (View.VISIBLE is 0). The
                // shake flag then picks the direction: true means the last tap packed items toward
                // the bottom-right, so this tap tidies left-up and clears the flag.
                if (launcher.mOverviewDragPageTip.getVisibility() == 0) {
                    boolean shakeState = Launcher.getShakeStates(launcher)[0];
                    Workspace workspace = launcher.mWorkspace;
                    if (shakeState) {
                        workspace.tidyByShakeLeftUp();
                        Launcher.getShakeStates(launcher)[0] = false;
                    } else {
                        CellLayout cellLayout = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
                        // The page is only rearranged if its first child is the
                        // shortcut-and-widget container; otherwise nothing moves, though the flag
                        // below is still set to true.
                        if (cellLayout != null && cellLayout.getChildAt(0) instanceof ShortcutAndWidgetContainer) {
                            // With no free 1x1 cell anywhere, no item could move into an empty
                            // slot, so the user gets a short out-of-space toast instead.
                            if (!cellLayout.findCellForSpan(1, 1, null)) {
                                Toast.makeText(workspace.mLauncher, R.string.out_of_space, 0).show();
                            } else {
                                ArrayList<View> allChildInReadingOrder = cellLayout.getAllChildInReadingOrder();
                                int delay = 0;
                                float delayStep = 30.0f;
                                // Children are taken from last to first in reading order, so the
                                // item already nearest the end claims the last free slot before
                                // earlier items look for one.
                                for (int index = allChildInReadingOrder.size() - 1; index >= 0; index--) {
                                    View child = allChildInReadingOrder.get(index);
                                    if (child instanceof BubbleTextView || child instanceof FolderIcon
                                            || child instanceof ShortcutStyleWidgetView) {
                                        int[] targetCell = {-1, -1};
                                        CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) child.getLayoutParams();
                                        ItemInfo itemInfo = (ItemInfo) child.getTag();
                                        int spanX = itemInfo.spanX;
                                        int spanY = itemInfo.spanY;
                                        boolean[][] occupied = cellLayout.mOccupied;
                                        // Last starting column at which the span still fits: with
                                        // 4 columns and spanX 2, x runs from 2 down to 0, so x +
                                        // dx never passes column 3.
                                        int maxX = cellLayout.mCountX - (spanX - 1);
                                        boolean found = false;
                                        // Search from the bottom-right corner for the last free cell that fits the item
                                        for (int y = (cellLayout.mCountY - (spanY - 1)) - 1; y >= 0 && !found; y--) {
                                            // Within a row the scan runs right to left; on the
                                            // first occupied cell under the span it steps one
                                            // column left and retries from there.
                                            int x = maxX - 1;
                                            nextX:
                                            while (x >= 0) {
                                                for (int dx = 0; dx < spanX; dx++) {
                                                    for (int dy = 0; dy < spanY; dy++) {
                                                        if (occupied[x + dx][y + dy]) {
                                                            x--;
                                                            continue nextX;
                                                        }
                                                    }
                                                }
                                                targetCell[0] = x;
                                                targetCell[1] = y;
                                                found = true;
                                                break;
                                            }
                                        }
                                        // Cells are compared as reading-order indexes, row times
                                        // column count plus column. When no cell was found,
                                        // targetCell stays {-1, -1} and gives a negative index
                                        // (for 4 columns, -4 - 1 = -5), so the item is left where
                                        // it is.
                                        int targetIndex = (cellLayout.getCountX() * targetCell[1]) + targetCell[0];
                                        int currentIndex = (cellLayout.getCountX() * layoutParams.cellY) + layoutParams.cellX;
                                        // Only forward moves are made, so an item already at or
                                        // after its best free slot stays put.
                                        if (targetIndex >= 0 && targetIndex > currentIndex) {
                                            cellLayout.animateChildToPosition(child, targetCell[0], targetCell[1], 150, delay, true, true);
                                            // Each move starts a little later than the previous
                                            // one, and the step shrinks by a tenth each time: the
                                            // first four moved items get delays of 0, 30, 57 and
                                            // 81 ms.
                                            delay = (int) (((float) delay) + delayStep);
                                            itemInfo.requiresDbUpdate = true;
                                            delayStep = (float) (((double) delayStep) * 0.9d);
                                        }
                                    }
                                }
                                // Flagged items are written back once, after every move on the
                                // page has been started.
                                workspace.updateItemLocationsInDatabase(cellLayout);
                            }
                        }
                        // Set after any attempt on this branch, even when the toast was shown or
                        // nothing moved, so the next tap takes the tidy branch.
                        Launcher.getShakeStates(launcher)[0] = true;
                    }
                }
                return;
            case 1:
                // Requires the create-folder tip to be visible and a folder manager that allows
                // creating a folder for these arguments; with a null manager no folder is made.
                if (launcher.mOverviewCreateFolderTip.getVisibility() == 0 && Launcher.getFolderManager(launcher) != null && Launcher.getFolderManager(launcher).isEnableCreateFolder(-1, true)) {
                    launcher.mWorkspace.createFolderWithDragviews();
                    return;
                }
                return;
            case 2: {
                View decorView = launcher.getWindow().getDecorView();
                // The task is created on the first tap and reused afterwards. Removing it before
                // posting means repeated taps within the delay restart the wait, and the task runs
                // only once.
                if (pendingTask == null) {
                    pendingTask = new DragView$4(this, 8);
                }
                decorView.getHandler().removeCallbacks(pendingTask);
                decorView.getHandler().postDelayed(pendingTask, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            case 3: {
                View decorView = launcher.getWindow().getDecorView();
                if (pendingTask == null) {
                    pendingTask = new DragView$4(this, 9);
                }
                decorView.getHandler().removeCallbacks(pendingTask);
                decorView.getHandler().postDelayed(pendingTask, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            case 4: {
                View decorView = launcher.getWindow().getDecorView();
                if (pendingTask == null) {
                    pendingTask = new ModeRunnable(this, 0);
                }
                decorView.getHandler().removeCallbacks(pendingTask);
                decorView.getHandler().postDelayed(pendingTask, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            case 5: {
                View decorView = launcher.getWindow().getDecorView();
                if (pendingTask == null) {
                    pendingTask = new DragView$4(this, 10);
                }
                decorView.getHandler().removeCallbacks(pendingTask);
                decorView.getHandler().postDelayed(pendingTask, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            case 6: {
                View decorView = launcher.getWindow().getDecorView();
                if (pendingTask == null) {
                    pendingTask = new DragView$4(this, 11);
                }
                decorView.getHandler().removeCallbacks(pendingTask);
                decorView.getHandler().postDelayed(pendingTask, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            case 7:
                launcher.onSearchRequested();
                return;
            // Any mode outside 0 to 7 ends up here.
            default:
                launcher.startVoice();
                return;
        }
    }
}
