package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A folder on a page: a preview of its first four icons in a 2x2 grid above its title. A tap
 * opens it; a removed item leaves the saved folder as well.
 */
public class FolderIcon extends TextView implements FolderInfo.FolderListener {
    /** Padding around the preview grid, in pixels. */
    public static int mPreviewBackgroundPadding = 4;
    /** The preview is drawn at this size in pixels, then shown at the icon size of Settings › Desktop. */
    private static final int PREVIEW_SIZE = 96;
    private Launcher mLauncher;
    public FolderInfo mInfo;

    public FolderIcon(Launcher launcher, FolderInfo info) {
        super(launcher);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setMaxLines(1);
        bind(launcher, info);
    }

    /** Inflated from a layout (fromXml), which then binds the folder. */
    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bind(Launcher launcher, FolderInfo info) {
        mLauncher = launcher;
        mInfo = info;
        setTag(info);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expandFolder(0);
            }
        });
        // A long press offers the folder's quick actions.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new Workspace$25(FolderIcon.this).show();
                return true;
            }
        });
        info.addListener(this);
        updatePreview();
    }

    public FolderInfo getFolderInfo() {
        return mInfo;
    }

    /** Opens the folder; mode picks its grid, from 3 columns (0) upward. */
    public void expandFolder(int mode) {
        mLauncher.openFolder(this, mode);
    }

    @Override
    public void onItemsChanged(FolderInfo info, ShortcutInfo item, boolean added) {
        if (!added) {
            LauncherModel.deleteItemFromDatabase(mLauncher, item);
        }
        updatePreview();
    }

    /** The folder's badge counts its apps' unread notifications. */
    void updateBadge() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = 0;
        for (ShortcutInfo item : mInfo.contents) {
            count += item.badgeCount;
        }
        BubbleTextView.drawBadge(canvas, this, count);
    }

    /** The preview and title, shaped by Settings › Desktop as app icons are. */
    private void updatePreview() {
        Bitmap preview = Bitmap.createBitmap(PREVIEW_SIZE, PREVIEW_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        canvas.drawColor(0x80ffffff);
        int cell = (PREVIEW_SIZE - 3 * mPreviewBackgroundPadding) / 2;
        for (int i = 0; i < Math.min(4, mInfo.contents.size()); i++) {
            Drawable icon = mInfo.contents.get(i).icon;
            // A copy, so that the app's own icon keeps its bounds.
            if (icon != null && icon.getConstantState() != null) {
                icon = icon.getConstantState().newDrawable();
                int left = mPreviewBackgroundPadding + (i % 2) * (cell + mPreviewBackgroundPadding);
                int top = mPreviewBackgroundPadding + (i / 2) * (cell + mPreviewBackgroundPadding);
                icon.setBounds(left, top, left + cell, top + cell);
                icon.draw(canvas);
            }
        }
        BubbleTextView.applyDesktopLook(this, new BitmapDrawable(getResources(), preview), mInfo.title);
    }

    /** Puts the folder's icon in its cell of the page, in place of what stood there. */
    public static void placeFolderIcon(FolderIcon folderIcon, CellLayout cellLayout, Workspace workspace,
            FolderInfo folderInfo, int[] position) {
        cellLayout.addViewToCellLayout(folderIcon, new CellLayout.LayoutParams(position[0], position[1], 1, 1));
        workspace.setCurrentPage(workspace.indexOfChild(cellLayout));
    }

    private Folder mFolder;

    /** The folder's open view with its items, made on first use. */
    public Folder getFolder() {
        if (mFolder == null) {
            mFolder = new Folder(getContext(), null);
            mFolder.bind(mInfo);
        }
        return mFolder;
    }

    /** The preview's background follows the folder's items. */
    public void setPreviewBackground(FolderInfo info) {
        if (info == mInfo) {
            updatePreview();
        }
    }

    /** The items' icons changed: the preview is drawn again. */
    public void onItemsChanged() {
        updatePreview();
    }

    /** A folder's icon inflated from the layout, bound to the folder. */
    public static FolderIcon fromXml(int resId, Launcher launcher, ViewGroup group, FolderInfo info) {
        FolderIcon icon = (FolderIcon) LayoutInflater.from(launcher).inflate(resId, group, false);
        icon.bind(launcher, info);
        return icon;
    }

    /** Adds an app to the folder at its next place, and saves it there. */
    public void addItem(ShortcutInfo item) {
        if (item.id < 0) {
            LauncherModel.addItemToDatabase(mLauncher, item, mInfo.id, -1, mInfo.contents.size(), 0);
        } else {
            // An item of the home screen moves: its icon leaves its cell.
            View view = mLauncher.mWorkspace.getViewForTag(item);
            if (view != null) {
                ((CellLayout) view.getParent().getParent()).removeViewFromCellLayout(view);
            }
            LauncherModel.sBgDataModel.workspaceItems.remove(item);
            LauncherModel.moveItemInDatabase(mLauncher, item, mInfo.id, -1, mInfo.contents.size(), 0);
        }
        mInfo.add(item);
    }
}
