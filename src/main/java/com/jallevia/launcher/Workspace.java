package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.FolderIconRunnable;
import unnamed.OnCompleteListener;
import unnamed.PageTransformer;

/**
 * The home screen's pages: one CellLayout per workspace screen, in rank order. In overview (edit)
 * mode the pages shrink, the overview bar shows, and taps pick icons for a new folder.
 */
public class Workspace extends PagedView {
    static final String TRANSITION_EFFECT = "pref_workspace_transition_effect";
    private static final String DEFAULT_SCREEN = "pref_workspace_default_screen";
    private static final float OVERVIEW_SCALE = 0.8f;
    public final Launcher mLauncher;
    public int mDefaultPage;
    private final ArrayList<Long> mScreenOrder = new ArrayList<>();
    private final SharedPreferences mPrefs;
    private PageIndicator mPageIndicator;
    private boolean mOverviewMode;
    /** The icons picked in overview mode for a new folder. */
    final ArrayList<View> mDragViews = new ArrayList<>();

    /** Visits items with their views; returning true stops the visit. */
    interface ItemOperator {
        boolean evaluate(ItemInfo info, View view);
    }

    /** Visits every item on the pages and in the hotseat; recurse visits folders' items too. */
    public void mapOverItems(boolean recurse, ItemOperator op) {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add((CellLayout) getChildAt(i));
        }
        layouts.add(mLauncher.mHotseat.getLayout());
        for (CellLayout layout : layouts) {
            ShortcutAndWidgetContainer items = layout.getShortcutsAndWidgets();
            for (int i = 0; i < items.getChildCount(); i++) {
                View child = items.getChildAt(i);
                if (recurse && child instanceof FolderIcon) {
                    for (ShortcutInfo item : ((FolderIcon) child).getFolderInfo().contents) {
                        if (op.evaluate(item, null)) {
                            return;
                        }
                    }
                }
                if (op.evaluate((ItemInfo) child.getTag(), child)) {
                    return;
                }
            }
        }
    }

    public Workspace(Launcher launcher) {
        super(launcher);
        mLauncher = launcher;
        mPrefs = PreferenceManager.getDefaultSharedPreferences(launcher);
        applyTransitionEffect(mPrefs.getInt(TRANSITION_EFFECT, 0));
    }

    /**
     * The page-swipe effect: 0 plain sliding, 1 rotation, 2 rotation the other way, 3 scale and
     * shift, 4 shrink.
     */
    void setTransitionEffect(int effect) {
        mPrefs.edit().putInt(TRANSITION_EFFECT, effect).apply();
        applyTransitionEffect(effect);
    }

    private void applyTransitionEffect(int effect) {
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            page.setRotationY(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setTranslationX(0);
        }
        mPageTransformListener = effect <= 0 ? null : new PageTransformer(effect % 2 == 0, (effect - 1) / 2);
    }

    void setPageIndicator(PageIndicator indicator) {
        mPageIndicator = indicator;
    }

    public PageIndicator getPageIndicator() {
        return mPageIndicator;
    }

    /** Outside overview mode a hidden page is passed over, in the direction of the move. */
    @Override
    public void setCurrentPage(int page) {
        int step = page < mCurrentPage ? -1 : 1;
        while (!mOverviewMode && page >= 0 && page < getChildCount()
                && ((PagedView$LayoutParams) getChildAt(page).getLayoutParams()).disableVisible) {
            page += step;
        }
        super.setCurrentPage(page < 0 || page >= getChildCount() ? mCurrentPage : page);
        if (mPageIndicator != null) {
            mPageIndicator.updateVisible(mCurrentPage, true);
        }
        mLauncher.onPageChanged();
    }

    CellLayout addScreen(long screenId) {
        DeviceProfile grid = mLauncher.getDeviceProfile();
        CellLayout page = new CellLayout(getContext(), (int) grid.numColumns, (int) grid.numRows);
        // Settings › Desktop's margins: small, medium or large steps of 8dp around the cells.
        int step = (int) (8 * getResources().getDisplayMetrics().density);
        page.setPadding(grid.horizontalMargin * step, grid.verticalMargin * step, grid.horizontalMargin * step,
                grid.verticalMargin * step);
        mScreenOrder.add(screenId);
        addView(page);
        if (screenId == mPrefs.getLong(DEFAULT_SCREEN, -1)) {
            mDefaultPage = mScreenOrder.size() - 1;
        }
        return page;
    }

    void removeAllScreens() {
        mScreenOrder.clear();
        removeAllViews();
    }

    public long getScreenIdForPageIndex(int index) {
        return index >= 0 && index < mScreenOrder.size() ? mScreenOrder.get(index) : -1;
    }

    public CellLayout getScreenWithId(long screenId) {
        int index = mScreenOrder.indexOf(screenId);
        return index < 0 ? null : (CellLayout) getChildAt(index);
    }

    /** The home page; the flag is kept for callers that ask for the saved one. */
    public int getWorkspaceMDefaultPage(boolean saved) {
        return mDefaultPage;
    }

    /** Makes the current page the home page and saves it by its screen id. */
    public void setDefaultPage() {
        mDefaultPage = getCurrentPage();
        mPrefs.edit().putLong(DEFAULT_SCREEN, getScreenIdForPageIndex(mDefaultPage)).apply();
    }

    public boolean isInOverviewMode() {
        return mOverviewMode;
    }

    /** Edit mode, unless the desktop is locked in Settings › Desktop › screen management. */
    public void enterOverviewMode(boolean animated) {
        if (mPrefs.getBoolean("pref_desktop_lock_desktop", false)) {
            Toast.makeText(mLauncher, R.string.pref_desktop_locked_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        setOverviewMode(true, animated);
    }

    /** Leaves edit mode on the page given, or on the current one for -1. */
    public void exitOverviewMode(int page, boolean animated) {
        // A hidden page is not shown out of edit mode: the home page is.
        if (page < 0 && ((PagedView$LayoutParams) getChildAt(mCurrentPage).getLayoutParams()).disableVisible) {
            page = mDefaultPage;
        }
        setOverviewMode(false, animated);
        if (page >= 0) {
            setCurrentPage(page);
        }
        for (View view : mDragViews) {
            view.setSelected(false);
            view.setAlpha(1f);
        }
        mDragViews.clear();
    }

    private void setOverviewMode(boolean overview, boolean animated) {
        mOverviewMode = overview;
        float scale = overview ? OVERVIEW_SCALE : 1f;
        if (animated) {
            animate().scaleX(scale).scaleY(scale).setDuration(Launcher.SCALE_ANIMATION_DELAYED).start();
        } else {
            setScaleX(scale);
            setScaleY(scale);
        }
        CellLayout home = (CellLayout) getChildAt(mDefaultPage);
        if (home != null) {
            if (overview) {
                home.setDefaultBg();
            } else {
                home.clearDefaultBg();
            }
        }
        mLauncher.onOverviewModeChanged(overview);
    }

    /** Picks or unpicks an icon for the next folder. */
    void toggleDragView(View icon) {
        boolean picked = !mDragViews.remove(icon);
        if (picked) {
            mDragViews.add(icon);
        }
        icon.setSelected(picked);
        icon.setAlpha(picked ? 0.5f : 1f);
    }

    /**
     * Makes a folder of the picked icons in the cell of the first one, then snaps to its page and
     * places its icon there.
     */
    public void createFolderWithDragviews() {
        View first = mDragViews.get(0);
        ItemInfo firstInfo = (ItemInfo) first.getTag();
        FolderInfo folder = new FolderInfo();
        folder.title = getContext().getString(R.string.folder_name);
        LauncherModel.addItemToDatabase(mLauncher, folder, LauncherSettings$Favorites.CONTAINER_DESKTOP,
                firstInfo.screenId, firstInfo.cellX, firstInfo.cellY);
        LauncherModel.sBgDataModel.workspaceItems.add(folder);
        LauncherModel.sBgDataModel.folders.add(folder);
        FolderIcon icon = new FolderIcon(mLauncher, folder);
        for (View view : mDragViews) {
            icon.addItem((ShortcutInfo) view.getTag());
        }
        mDragViews.clear();
        CellLayout layout = getScreenWithId(folder.screenId);
        post(new FolderIconRunnable(icon, this, folder, layout, new int[]{folder.cellX, folder.cellY}));
    }

    private float mDownY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev)
                || ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - mDownY > mTouchSlop;
    }

    /** A swipe down, outside overview mode, pulls the pages down and then opens search. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        float dy = ev.getY() - mDownY;
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !mOverviewMode && dy > 3 * mTouchSlop
                && dy > Math.abs(ev.getX() - mDownX)) {
            cancelLongPress();
            pullDownToSearch(new Launcher$18(mLauncher, 0));
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private void pullDownToSearch(OnCompleteListener listener) {
        ObjectAnimator pull = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, getHeight() / 10f, 0f);
        pull.setDuration(300L);
        pull.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onComplete();
            }
        });
        pull.start();
    }

    /** Shows the screen, then runs the task. */
    public void snapToScreenId(Runnable task, long screenId) {
        setCurrentPage(mScreenOrder.indexOf(screenId));
        post(task);
    }

    public FolderIcon getFolderIconForId(int id) {
        for (int page = 0; page < getChildCount(); page++) {
            ShortcutAndWidgetContainer items = ((CellLayout) getChildAt(page)).getShortcutsAndWidgets();
            for (int i = 0; i < items.getChildCount(); i++) {
                View child = items.getChildAt(i);
                if (child instanceof FolderIcon && ((FolderIcon) child).getFolderInfo().id == id) {
                    return (FolderIcon) child;
                }
            }
        }
        return null;
    }

    /** Packs the current page's items toward the top-left, in reading order, and saves them. */
    public void tidyByShakeLeftUp() {
        CellLayout page = (CellLayout) getChildAt(getCurrentPage());
        if (page == null) {
            return;
        }
        int[] cell = new int[2];
        for (View child : page.getAllChildInReadingOrder()) {
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            page.removeViewFromCellLayout(child);
            page.findCellForSpan(lp.cellHSpan, lp.cellVSpan, cell);
            lp.cellX = cell[0];
            lp.cellY = cell[1];
            page.addViewToCellLayout(child, lp);
        }
        updateItemLocationsInDatabase(page);
    }

    /** Saves the cells of the page's items that moved. */
    public void updateItemLocationsInDatabase(CellLayout page) {
        long screenId = getScreenIdForPageIndex(indexOfChild(page));
        ShortcutAndWidgetContainer items = page.getShortcutsAndWidgets();
        for (int i = 0; i < items.getChildCount(); i++) {
            View child = items.getChildAt(i);
            ItemInfo info = (ItemInfo) child.getTag();
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            if (info.requiresDbUpdate || info.cellX != lp.cellX || info.cellY != lp.cellY) {
                info.requiresDbUpdate = false;
                LauncherModel.moveItemInDatabase(mLauncher, info, info.container, screenId, lp.cellX, lp.cellY);
            }
        }
    }

    /** The item containers of every page, then the hotseat's. */
    public ArrayList<ShortcutAndWidgetContainer> getAllShortcutAndWidgetContainers() {
        ArrayList<ShortcutAndWidgetContainer> containers = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            containers.add(((CellLayout) getChildAt(i)).getShortcutsAndWidgets());
        }
        containers.add(mLauncher.mHotseat.getLayout().getShortcutsAndWidgets());
        return containers;
    }

    /** The hotseat's grid first, then every page's, in page order. */
    public ArrayList<CellLayout> getWorkspaceAndHotseatCellLayouts() {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        layouts.add(mLauncher.mHotseat.getLayout());
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add((CellLayout) getChildAt(i));
        }
        return layouts;
    }

    /** The view of the item on a page or in the hotseat, or null. */
    public View getViewForTag(Object tag) {
        View[] found = new View[1];
        mapOverItems(false, new ItemOperator() {
            @Override
            public boolean evaluate(ItemInfo info, View view) {
                found[0] = info == tag ? view : null;
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** The screen id of a page; -1 for a grid that is not a page, as the hotseat's. */
    public long getIdForScreen(CellLayout layout) {
        return getScreenIdForPageIndex(indexOfChild(layout));
    }

    static final long EXTRA_EMPTY_SCREEN_ID = -201;

    /** Adds an empty page at the end; it is saved only once committed. */
    public void addExtraEmptyScreen() {
        if (getScreenWithId(EXTRA_EMPTY_SCREEN_ID) == null) {
            addScreen(EXTRA_EMPTY_SCREEN_ID);
        }
    }

    /** Gives the extra empty page the id after the page before it, and saves it. */
    public void commitExtraEmptyScreen() {
        int index = mScreenOrder.indexOf(EXTRA_EMPTY_SCREEN_ID);
        long screenId = getScreenIdForPageIndex(index - 1) + 1;
        mScreenOrder.set(index, screenId);
        LauncherModel.addScreen(mLauncher, screenId);
    }

    /**
     * Puts the item's view in its cells of the page with that screen id, or of the hotseat; insert
     * puts it before the grid's other views. The hotseat is one row, so a rank
     * (computeXYFromRank) already is its cell x.
     */
    public void addInScreen(View child, long container, long screenId, int x, int y, int spanX, int spanY,
            boolean insert, boolean computeXYFromRank) {
        CellLayout layout = mLauncher.getCellLayout(container, screenId);
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(x, y, spanX, spanY);
        if (layout.addViewToCellLayout(child, lp) && insert) {
            layout.getShortcutsAndWidgets().removeView(child);
            layout.getShortcutsAndWidgets().addView(child, 0, lp);
        }
    }

    /** The page or hotseat grid that holds the view, or null. */
    public CellLayout getParentCellLayoutForView(View view) {
        for (CellLayout layout : getWorkspaceAndHotseatCellLayouts()) {
            if (layout.getShortcutsAndWidgets().indexOfChild(view) >= 0) {
                return layout;
            }
        }
        return null;
    }
}
