/*
 * Turns a View click into one of many unrelated actions, chosen by an integer code from 0 to 28,
 * with the default branch taking every other value. Each instance holds a target object and a
 * code, and both are fixed at construction. The branch for a code casts the target to the one
 * class it expects and calls into it, so a caller must pair each code with a target of that class
 * or the click throws ClassCastException. Most branches are short forwards, such as finishing an
 * activity, dismissing a popup or toggling a switch. The long ones build the theme filter popup,
 * and crop, mask, trim and save a photo before returning both file Uris to the caller. Some
 * branches wire new ClickDispatcher instances of their own, as the filter popup does for its
 * cancel button.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.slice.SliceItem;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.da.config.activity.AppRecommendActivity;
import com.da.config.view.NativeRootView;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.tortadex.colorpicker.ColorPickerLayout;
import com.tortadex.ui.ColorPickerPalette;
import com.material.widget.FloatingActionMenu;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.widgetbox.lib.framewidget.NewCropPhotoActivity;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.rahmen.SelectPhotoHideActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import musicplayer.MusicPlayComponentView;

import settings.BaseSetting;

/**
 * One listener class serves many screens, so the same object is never shared between two codes;
 * each setOnClickListener call builds its own instance.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 28 have their own case and any other value runs
     * the default branch.
     */
    public final int type;
    /**
     * Object the selected branch acts on; its runtime class must match the cast in that branch,
     * e.g. a PopupWindow for code 18 or a NativeRootView for code 15.
     */
    public final Object target;

    /**
     * No check ties target to type here, so a wrong pairing only shows up as a ClassCastException
     * on the first click.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The clicked view is read by only four branches: the default and 28 forward it, 22 uses it as
     * a map key and 16 reads its id. The other branches ignore which view was clicked.
     */
    @Override
    public final void onClick(View view) {
        // The default label matches every value not listed below no matter where it sits in the
        // switch, so codes such as -1 or 29 reach it.
        switch (this.type) {
            default: {
                // The default branch expects a PrimeDialog target and forwards the click to
                // whatever listener that dialog currently holds.
                PrimeDialog this_ = (PrimeDialog) this.target;
                View.OnClickListener onClickListener = this_.listener;
                // A dialog with no listener set swallows the click silently.
                if (onClickListener == null) return;
                {
                    onClickListener.onClick(view);
                    return;
                }
            }
            case 28: {
                ThemedDialog themedDialog = (ThemedDialog) this.target;
                // Same forwarding pattern as the default branch, but through the dialog's helper,
                // and nothing happens while that helper is null.
                ClickDispatcher3 clickDispatcher3 = themedDialog.dialogHelper;
                if (clickDispatcher3 == null) return;
                {
                    clickDispatcher3.onClick(view);
                    return;
                }
            }
            case 27: {
                // Advances the strip's pager by exactly one page from wherever it currently is,
                // e.g. from page 2 to page 3.
                ViewPager viewPager = ((PagerTabStrip) this.target).mPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            }
            case 26: {
                WeatherHolder weatherHolder = (WeatherHolder) this.target;
                // Shows the weather info the holder already has, then asks for a refresh, so the
                // user sees data before the new request finishes.
                WidgetWeatherActivity.showWeather(WeatherHolder.getWeatherInfo(weatherHolder));
                WidgetWeatherActivity.refreshWeather(weatherHolder);
                return;
            }
            case 25: {
                Context context = (Context) this.target;
                // When no clock app intent is found, the click does nothing.
                Intent intent = LiuDigtalClock.getClockIntent(context);
                if (intent == null) return;
                {
                    // Launches through the shared helper instead of calling startActivity
                    // directly.
                    IntentLauncher.startActivitySafely(context, intent);
                    return;
                }
            }
            case 24: {
                WidgetPanelView widgetPanelView = (WidgetPanelView) this.target;
                // The panel itself does no work here; the refresh is delegated to its presenter.
                widgetPanelView.presenter.refresh();
                return;
            }
            case 23: {
                WidgetView widgetView = (WidgetView) this.target;
                Intent intent = widgetView.launchIntent;
                // Widgets without a launch intent ignore clicks.
                if (intent == null) return;
                try {
                    widgetView.getContext().startActivity(intent);
                    return;
                }
                catch (Exception exception) {
                    // launch failures are ignored
                }
                return;
            }
            case 22: {
                TabPagerHolder tabPagerHolder = (TabPagerHolder) this.target;
                ((ViewPager) tabPagerHolder.viewPager).setCurrentItem((Integer) ((HashMap) tabPagerHolder.pageIndexMap).get(view));
                return;
            }
            case 21: {
                NotificationCenterView notificationCenterView = (NotificationCenterView) this.target;
                // The notification panel is closed first, so it is closed even on devices where
                // the settings screen cannot be opened.
                notificationCenterView.setOpen(false);
                // Before Lollipop the click only closes the panel.
                if (!Utilities.ATLEAST_LOLLIPOP) return;
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // resolveActivity returns null when no activity handles the action; returning here
                // avoids an ActivityNotFoundException from startActivity.
                if (intent.resolveActivity(notificationCenterView.getContext().getPackageManager()) == null) return;
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the settings screen starts in its
                // own task.
                intent.addFlags(268435456);
                notificationCenterView.getContext().startActivity(intent);
                return;
            }
            case 20: {
                // Hands this dispatcher and code 2 to a new thread and returns at once, so that
                // work runs off the UI thread.
                ProgressThread progressThread = new ProgressThread(this, 2);
                progressThread.start();
                return;
            }
            case 19: {
                GroupTitleViewHolder groupTitleViewHolder = (GroupTitleViewHolder) this.target;
                NotificationAdapter notificationAdapter = groupTitleViewHolder.adapter;
                // expandedGroup is -1 while no group is open, and then the click does nothing.
                if (notificationAdapter.expandedGroup == -1) return;
                int position = notificationAdapter.expandedGroup;
                // Guards against a stale index when the group list has shrunk since the group was
                // expanded.
                if (notificationAdapter.groups.size() <= position) return;
                try {
                    // The group is removed from the adapter before its notifications are
                    // cancelled, so it leaves the list even when the listener service is not
                    // connected and no cancel call is made.
                    ArrayList<StatusBarNotification> notifications = (ArrayList<StatusBarNotification>) ((ExpandableGroup) notificationAdapter.groups.remove(position)).notifications;
                    for (StatusBarNotification statusBarNotification : notifications) {
                        NotificationListenerService notificationListenerService = ShowBadgeListenerService.myService;
                        if (notificationListenerService == null) continue;
                        notificationListenerService.cancelNotification(statusBarNotification.getKey());
                    }
                }
                catch (Exception exception) {
                    // A failure part way through cancelling leaves the remaining notifications
                    // posted, but the collapse below still runs.
                    exception.printStackTrace();
                }
                // Collapses and redraws on every path past the guards, including after an
                // exception.
                notificationAdapter.expandedGroup = -1;
                notificationAdapter.notifyDataSetChanged();
                return;
            }
            case 18: {
                ((PopupWindow) this.target).dismiss();
                return;
            }
            case 17: {
                NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) this.target;
                // The popup is 90% of the display width and 1.4 times as tall as it is wide; on a
                // 1080 px wide display that is 972 by 1360 px (1360.8 truncated).
                int popupWidth = (int) (newThemeTabActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
                int popupHeight = (int) (popupWidth * 1.4f);
                View popupView = LayoutInflater.from(newThemeTabActivity).inflate(R.layout.new_theme_filter_popup, newThemeTabActivity.rootView, false);
                LinearLayout linearLayout = (LinearLayout) popupView.findViewById(R.id.pop_filter_bottom);
                TextView cancelView = (TextView) popupView.findViewById(R.id.pop_filter_bottom_cancel);
                TextView confirmView = (TextView) popupView.findViewById(R.id.pop_filter_bottom_confirm);
                FlowLayout flowLayout = (FlowLayout) popupView.findViewById(R.id.pop_filter_style_fl);
                FlowLayout flowLayout2 = (FlowLayout) popupView.findViewById(R.id.pop_filter_shape_fl);
                FlowLayout flowLayout3 = (FlowLayout) popupView.findViewById(R.id.pop_filter_color_fl);
                FlowLayout flowLayout4 = (FlowLayout) popupView.findViewById(R.id.pop_filter_life_fl);
                // Clears the previous selections so that they are rebuilt only from selectedTags.
                newThemeTabActivity.styleSelected = null;
                newThemeTabActivity.shapeSelected = null;
                newThemeTabActivity.colorSelected = null;
                newThemeTabActivity.lifeSelected = null;
                int tagIndex = 0;
                // each selected tag belongs to the first list that contains it
                while (tagIndex < newThemeTabActivity.selectedTags.size()) {
                    // Tags are checked against the lists in order style, shape, color, life. A
                    // later tag that matches the same list overwrites the earlier index, so tags
                    // "Red" and "Blue" at colorList positions 2 and 5 leave colorSelected as "5".
                    String tag = (String) newThemeTabActivity.selectedTags.get(tagIndex);
                    boolean matched = false;
                    for (int i = 0; i < newThemeTabActivity.styleList.size(); ++i) {
                        if (!tag.equals(newThemeTabActivity.styleList.get(i))) continue;
                        // Selections are kept as the index in string form, not as the tag text.
                        newThemeTabActivity.styleSelected = String.valueOf(i);
                        matched = true;
                        break;
                    }
                    if (!matched) {
                        for (int i = 0; i < newThemeTabActivity.shapeList.size(); ++i) {
                            if (!tag.equals(newThemeTabActivity.shapeList.get(i))) continue;
                            newThemeTabActivity.shapeSelected = String.valueOf(i);
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        for (int i = 0; i < newThemeTabActivity.colorList.size(); ++i) {
                            if (!tag.equals(newThemeTabActivity.colorList.get(i))) continue;
                            newThemeTabActivity.colorSelected = String.valueOf(i);
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        // The life list is checked last, so no matched flag is needed after it.
                        for (int i = 0; i < newThemeTabActivity.lifeList.size(); ++i) {
                            if (!tag.equals(newThemeTabActivity.lifeList.get(i))) continue;
                            newThemeTabActivity.lifeSelected = String.valueOf(i);
                            break;
                        }
                    }
                    ++tagIndex;
                }
                // Each FlowLayout is filled from its list, with the index string or null marking
                // the preselected tag.
                newThemeTabActivity.bindFlowLayout(newThemeTabActivity.styleList, flowLayout, newThemeTabActivity.styleSelected);
                newThemeTabActivity.bindFlowLayout(newThemeTabActivity.shapeList, flowLayout2, newThemeTabActivity.shapeSelected);
                newThemeTabActivity.bindFlowLayout(newThemeTabActivity.colorList, flowLayout3, newThemeTabActivity.colorSelected);
                newThemeTabActivity.bindFlowLayout(newThemeTabActivity.lifeList, flowLayout4, newThemeTabActivity.lifeSelected);
                // The bottom button bar gets a fixed share of the popup height; with a 1360 px
                // popup that is 1360 / 9.66 = 140 px.
                linearLayout.getLayoutParams().height = (int) (popupHeight / 9.66f);
                // The final true makes the popup focusable, so it receives key and touch input
                // before the activity does.
                PopupWindow popupWindow = new PopupWindow(popupView, popupWidth, popupHeight, true);
                // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setAnimationStyle(R.style.animTranslate);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // 17 is Gravity.CENTER, so the popup is centered on the activity's root view.
                popupWindow.showAtLocation(newThemeTabActivity.rootView, 17, 0, 0);
                // A ThemeTabTask with code 0 is started on its own thread after the popup is
                // already showing.
                new Thread(new ThemeTabTask(0, newThemeTabActivity, true)).start();
                // The confirm listener gets all four flow layouts so it can read every group's
                // choice, and it gets the popup so it can close it.
                confirmView.setOnClickListener(new FilterApplyListener(newThemeTabActivity, flowLayout, flowLayout2, flowLayout3, flowLayout4, popupWindow));
                // Reuses this class with code 18, so cancel only dismisses the popup and applies
                // no choice.
                cancelView.setOnClickListener(new ClickDispatcher(popupWindow, 18));
                // The dismiss listener runs for confirm, cancel and outside touches alike.
                popupWindow.setOnDismissListener(new FilterDismissListener(newThemeTabActivity));
                return;
            }
            case 16: {
                NewCropPhotoActivity newCropPhotoActivity = (NewCropPhotoActivity) this.target;
                // Two buttons share this listener and are told apart by view id; any other id
                // falls through to finish() without a result.
                if (view.getId() == R.id.change_photo) {
                    // Changing the photo opens the picker and leaves this activity open.
                    LayoutInflater2.choosePhoto(newCropPhotoActivity, new MultiTypeHolder(newCropPhotoActivity, 27));
                } else {
                    // The action button crops, optionally masks and trims the image, then writes
                    // both files and returns their Uris.
                    if (view.getId() == R.id.action) {
                        Bitmap surfaceViewBitmap = newCropPhotoActivity.cropView.getSurfaceViewBitmap();
                        newCropPhotoActivity.resultBitmap = surfaceViewBitmap;
                        // A missing or empty crop, or a missing origin bitmap, ends the activity
                        // with a toast and no result set.
                        if (surfaceViewBitmap == null || newCropPhotoActivity.originBitmap == null || surfaceViewBitmap.getWidth() <= 0
                                || newCropPhotoActivity.resultBitmap.getHeight() <= 0) {
                            OffsetHelper.makeToast(newCropPhotoActivity, 0, "Something error happen").show();
                            newCropPhotoActivity.finish();
                            return;
                        }
                        // Cuts a centered region of the size both bitmaps share; an origin of
                        // 400x400 and a result of 500x300 give 400x300, taken from x offset (500 -
                        // 400) / 2 = 50 and y offset 0.
                        int width = Math.min(newCropPhotoActivity.originBitmap.getWidth(), newCropPhotoActivity.resultBitmap.getWidth());
                        int height = Math.min(newCropPhotoActivity.originBitmap.getHeight(), newCropPhotoActivity.resultBitmap.getHeight());
                        Bitmap resultBitmap = newCropPhotoActivity.resultBitmap;
                        newCropPhotoActivity.croppedBitmap = Bitmap.createBitmap(resultBitmap, (resultBitmap.getWidth() - width) / 2,
                                (newCropPhotoActivity.resultBitmap.getHeight() - height) / 2, width, height);
                        newCropPhotoActivity.originBitmap.getWidth();
                        newCropPhotoActivity.originBitmap.getHeight();
                        newCropPhotoActivity.resultBitmap.getWidth();
                        newCropPhotoActivity.resultBitmap.getHeight();
                        Bitmap croppedBitmap = newCropPhotoActivity.croppedBitmap;
                        Bitmap maskBitmap = newCropPhotoActivity.originBitmap;
                        // Destination rectangle for drawing the crop, sized to the shared width
                        // and height.
                        Rect rect = new Rect(0, 0, width, height);
                        // punch the origin bitmap out of the cropped area
                        if (croppedBitmap != null && maskBitmap != null && !maskBitmap.isRecycled()) {
                            int croppedWidth = croppedBitmap.getWidth();
                            int croppedHeight = croppedBitmap.getHeight();
                            Bitmap bitmap = Bitmap.createBitmap(croppedWidth, croppedHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            Paint paint = new Paint();
                            int maskWidth = maskBitmap.getWidth();
                            int maskHeight = maskBitmap.getHeight();
                            canvas.drawBitmap(croppedBitmap, new Rect(0, 0, croppedWidth, croppedHeight), rect, paint);
                            Rect maskRect = new Rect(0, 0, maskWidth, maskHeight);
                            bitmap.setHasAlpha(true);
                            // DST_OUT keeps the already drawn crop only where the mask is
                            // transparent, and the mask is stretched to the full crop size.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                            canvas.drawBitmap(maskBitmap, maskRect, new Rect(0, 0, croppedWidth, croppedHeight), paint);
                            if (!croppedBitmap.isRecycled()) {
                                // The unmasked crop is recycled because the masked copy replaces
                                // it from here on.
                                croppedBitmap.recycle();
                            }
                            croppedBitmap = bitmap;
                        }
                        // resultBitmap is now the masked crop, or the plain crop when the origin
                        // mask was missing or recycled.
                        newCropPhotoActivity.resultBitmap = croppedBitmap;
                        Bitmap overlayBitmap = newCropPhotoActivity.overlayBitmap;
                        // With an overlay, the output takes the overlay's size, with the result
                        // drawn at the top-left and the overlay on top of it.
                        if (overlayBitmap != null) {
                            newCropPhotoActivity.outputBitmap = Bitmap.createBitmap(overlayBitmap.getWidth(), newCropPhotoActivity.overlayBitmap.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(newCropPhotoActivity.outputBitmap);
                            canvas.drawBitmap(newCropPhotoActivity.resultBitmap, new Matrix(), null);
                            canvas.drawBitmap(newCropPhotoActivity.overlayBitmap, new Matrix(), null);
                        } else {
                            // Scales the crop to fit holder size, then takes 10 px off each side;
                            // for size 200 and a 400x300 crop, scale = min(0.5, 0.667) = 0.5,
                            // giving 190x140.
                            int size = newCropPhotoActivity.cropHolder.size;
                            int croppedWidth = croppedBitmap.getWidth();
                            int croppedHeight = croppedBitmap.getHeight();
                            float sizeF = size;
                            float widthF = croppedWidth;
                            float heightF = croppedHeight;
                            float scale = Math.min(sizeF / widthF, sizeF / heightF);
                            Bitmap scaled = Bitmap.createScaledBitmap(croppedBitmap, (int) (widthF * scale) - 10,
                                    (int) (heightF * scale) - 10, true);
                            newCropPhotoActivity.resultBitmap = scaled;
                            // keepOriginal skips trimming and returns the scaled image as it is.
                            if (newCropPhotoActivity.keepOriginal) {
                                newCropPhotoActivity.outputBitmap = scaled;
                            } else {
                                // Otherwise the scaled image is trimmed to the bounding box of its
                                // filled pixels, measured inside the holder's shared square
                                // buffer.
                                CropBitmapHolder cropHolder = newCropPhotoActivity.cropHolder;
                                Bitmap holderBitmap = cropHolder.bitmap;
                                float[] rightEdges = cropHolder.rightEdges;
                                float[] leftEdges = cropHolder.leftEdges;
                                byte[] pixels = cropHolder.pixels;
                                int holderSize = cropHolder.size;
                                Rect bounds = new Rect();
                                Rect center = new Rect();
                                Rect scaledArea = new Rect();
                                Rect[] rects = {bounds, center, scaledArea};
                                int scaledWidth = scaled.getWidth();
                                int scaledHeight = scaled.getHeight();
                                if (scaledWidth > 0 && scaledHeight > 0) {
                                    // Shrinks an image larger than the holder so that it fits
                                    // while keeping its aspect ratio; 250x100 with holderSize 200
                                    // becomes 200x80.
                                    if (scaledWidth > holderSize || scaledHeight > holderSize) {
                                        int max = Math.max(scaledWidth, scaledHeight);
                                        scaledWidth = scaledWidth * holderSize / max;
                                        scaledHeight = scaledHeight * holderSize / max;
                                    }
                                } else {
                                    // A zero or negative dimension is replaced by the full holder
                                    // size.
                                    if (scaledWidth <= 0 || scaledWidth > holderSize) {
                                        scaledWidth = holderSize;
                                    }
                                    if (scaledHeight <= 0 || scaledHeight > holderSize) {
                                        scaledHeight = holderSize;
                                    }
                                }
                                scaledArea.left = 0;
                                scaledArea.right = scaledWidth;
                                scaledArea.top = 0;
                                scaledArea.bottom = scaledHeight;
                                // The holder bitmap is cleared first so pixels from an earlier
                                // image cannot count as filled; the image is then drawn into its
                                // top-left corner.
                                holderBitmap.eraseColor(0);
                                cropHolder.canvas.drawBitmap(scaled, new Rect(0, 0, scaled.getWidth(), scaled.getHeight()),
                                        new Rect(0, 0, scaledWidth, scaledHeight), null);
                                ByteBuffer buffer = ByteBuffer.wrap(pixels);
                                ((Buffer) buffer).rewind();
                                holderBitmap.copyPixelsToBuffer(buffer);
                                // minLeft starts above any possible column and the other trackers
                                // start at -1, so the first filled row sets them all.
                                int minLeft = holderSize + 1;
                                // The buffer holds holderSize bytes per row, but only the first
                                // scaledWidth columns are read; with holder 200 and width 190, 10
                                // bytes are skipped after each row.
                                int rowSkip = holderSize - scaledWidth;
                                int index = 0;
                                int firstRow = -1;
                                int maxRight = -1;
                                int lastRow = -1;
                                // find the opaque edges of every row
                                for (int row = 0; row < scaledHeight; row++) {
                                    int rowLeft = -1;
                                    int rowRight = -1;
                                    for (int column = 0; column < scaledWidth; column++) {
                                        // The byte is masked to 0 to 255, and a value above 40
                                        // counts as filled.
                                        if ((pixels[index] & 0xff) > 40) {
                                            if (rowLeft == -1) {
                                                rowLeft = column;
                                            }
                                            rowRight = column;
                                        }
                                        index++;
                                    }
                                    index += rowSkip;
                                    // Rows with no filled pixel store -1 on both sides.
                                    leftEdges[row] = rowLeft;
                                    rightEdges[row] = rowRight;
                                    if (rowLeft != -1) {
                                        if (firstRow == -1) {
                                            firstRow = row;
                                        }
                                        minLeft = Math.min(minLeft, rowLeft);
                                        maxRight = Math.max(maxRight, rowRight);
                                        lastRow = row;
                                    }
                                }
                                // Bounds and center are computed only when at least one row has a
                                // filled pixel.
                                if (firstRow != -1 && maxRight != -1) {
                                    // Left edges are passed direction 1 and right edges direction
                                    // -1, both limited to the rows from firstRow to lastRow.
                                    CropBitmapHolder.scan(1, firstRow, leftEdges, lastRow);
                                    CropBitmapHolder.scan(-1, firstRow, rightEdges, lastRow);
                                    for (int row = 0; row < scaledHeight; row++) {
                                        if (!(leftEdges[row] <= -1.0F)) {
                                            float rowRightEdge = rightEdges[row];
                                        }
                                    }
                                    // Right and bottom are the last filled column and row
                                    // themselves, so the box is inclusive at both ends.
                                    bounds.left = minLeft;
                                    bounds.right = maxRight;
                                    bounds.top = firstRow;
                                    bounds.bottom = lastRow;
                                    // Seeds a 2x2 box around the midpoint; bounds 10..150 by
                                    // 20..120 give center 80,70 and a box from 79..81 by 69..71.
                                    int centerX = (minLeft + maxRight) / 2;
                                    int centerY = (firstRow + lastRow) / 2;
                                    center.left = centerX - 1;
                                    center.right = centerX + 1;
                                    center.top = centerY - 1;
                                    center.bottom = centerY + 1;
                                    // grow the center rect while its corners stay opaque
                                    while (true) {
                                        int left = center.left;
                                        // Growth stops once the box reaches the top or left edge
                                        // of the buffer.
                                        if (left <= 0) {
                                            break;
                                        }
                                        int top = center.top;
                                        if (top <= 0) {
                                            break;
                                        }
                                        // Pixel (x, y) sits at y * holderSize + x, because the
                                        // buffer is laid out one holder row after another.
                                        int topRow = top * holderSize;
                                        if ((pixels[topRow + left] & 0xff) <= 40) {
                                            break;
                                        }
                                        int right = center.right;
                                        if ((pixels[topRow + right] & 0xff) <= 40) {
                                            break;
                                        }
                                        int bottom = center.bottom;
                                        int bottomRow = bottom * holderSize;
                                        if ((pixels[bottomRow + left] & 0xff) <= 40 || (pixels[bottomRow + right] & 0xff) <= 40) {
                                            break;
                                        }
                                        // Each pass grows the box by one pixel on every side.
                                        left--;
                                        center.left = left;
                                        right++;
                                        center.right = right;
                                        top--;
                                        center.top = top;
                                        bottom++;
                                        center.bottom = bottom;
                                    }
                                }
                                // rects[0] is the bounds object itself, so the assignments below
                                // overwrite bounds in place.
                                Rect area = rects[0];
                                // ratio is holder size over the longer side of the scaled image;
                                // dividing by it maps holder coordinates back to that image. For
                                // holder 200 and a 190x140 image the ratio is about 1.053, so a
                                // left edge of 10 becomes 9.
                                float ratio = (float) newCropPhotoActivity.cropHolder.size
                                        / Math.max(newCropPhotoActivity.resultBitmap.getWidth(), newCropPhotoActivity.resultBitmap.getHeight());
                                int areaTop = area.top = (int) (area.top / ratio);
                                int areaRight = area.right = (int) (area.right / ratio);
                                int areaLeft = area.left = (int) (area.left / ratio);
                                int areaBottom = area.bottom = (int) (area.bottom / ratio);
                                Rect centerArea = rects[1];
                                Rect scaledRect = rects[2];
                                scaledRect.width();
                                scaledRect.height();
                                centerArea.width();
                                centerArea.height();
                                // The output bitmap is exactly the mapped bounding box, and that
                                // part of the scaled image is copied into it.
                                newCropPhotoActivity.outputBitmap = Bitmap.createBitmap(area.width(), area.height(),
                                        Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(newCropPhotoActivity.outputBitmap);
                                Rect dstRect = new Rect(0, 0, area.width(), area.height());
                                Rect srcRect = new Rect(areaLeft, areaTop, areaRight, areaBottom);
                                canvas.drawBitmap(newCropPhotoActivity.resultBitmap, srcRect, dstRect, null);
                            }
                        }
                        Bitmap outputBitmap = newCropPhotoActivity.outputBitmap;
                        Uri sourceUri = newCropPhotoActivity.sourceUri;
                        // One timestamp names both files, so each crop file and its source copy
                        // form a pair in the external cache directory.
                        long currentTimeMillis = System.currentTimeMillis();
                        File cropFile = new File(newCropPhotoActivity.getExternalCacheDir(), currentTimeMillis + "_crop.png");
                        boolean saved = true;
                        try {
                            cropFile.createNewFile();
                            OutputStream stream = new FileOutputStream(cropFile);
                            // compress returns false when encoding fails, and that also counts as
                            // not saved.
                            saved = outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.close();
                        }
                        catch (IOException iOException) {
                            iOException.printStackTrace();
                            saved = false;
                        }
                        // The original image is copied byte for byte from sourceUri, not
                        // re-encoded.
                        File sourceFile = new File(newCropPhotoActivity.getExternalCacheDir(), currentTimeMillis + "_source.png");
                        try {
                            sourceFile.createNewFile();
                            try (FileOutputStream stream = new FileOutputStream(sourceFile);
                                 InputStream inputStream = newCropPhotoActivity.getContentResolver().openInputStream(sourceUri)) {
                                byte[] bytes = new byte[8192];
                                int read;
                                // Copies in 8 KiB chunks until read returns -1 at end of stream.
                                while ((read = inputStream.read(bytes)) > 0) {
                                    stream.write(bytes, 0, read);
                                }
                                stream.flush();
                            }
                        }
                        catch (IOException iOException) {
                            iOException.printStackTrace();
                            saved = false;
                        }
                        // Index 0 holds the source copy and index 1 the crop, matching the two
                        // extras below.
                        Uri[] uris = {Uri.fromFile(sourceFile), Uri.fromFile(cropFile)};
                        Intent intent = new Intent();
                        intent.putExtra("selected_photo_file_path", uris[0]);
                        intent.putExtra("selected_crop_photo_path", uris[1]);
                        // -1 is RESULT_OK, set only when both files were written. The caller
                        // receives the source file Uri under "selected_photo_file_path" and the
                        // crop file Uri under "selected_crop_photo_path".
                        if (saved) {
                            newCropPhotoActivity.setResult(-1, intent);
                        }
                    }
                    // Finishing without setResult leaves the result as RESULT_CANCELED for the
                    // caller.
                    newCropPhotoActivity.finish();
                }
                return;
            }
            case 15: {
                NativeRootView nativeRootView = (NativeRootView) this.target;
                // 8 is View.GONE, so the ad root view is hidden and takes no layout space.
                nativeRootView.setVisibility(8);
                return;
            }
            case 14: {
                MusicPlayComponentView.init(85);
                MusicPlayComponentView musicPlayComponentView = (MusicPlayComponentView) this.target;
                // "audio" is Context.AUDIO_SERVICE. The icon only reflects whether music is
                // playing right now: pause while it plays, play otherwise.
                boolean musicActive = ((AudioManager) musicPlayComponentView.getContext().getSystemService("audio")).isMusicActive();
                View playButton = musicPlayComponentView.playButton;
                if (musicActive) {
                    playButton.setBackgroundDrawable(musicPlayComponentView.getContext().getResources().getDrawable(R.drawable.ic_music_pause));
                    return;
                }
                playButton.setBackgroundDrawable(musicPlayComponentView.getContext().getResources().getDrawable(R.drawable.ic_music_play));
                return;
            }
            case 13: {
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) this.target;
                // Toggles the switch through code so the whole row acts as its tap target.
                iconShapeSettingActivity.binding.shapeSwitch.toggle();
                return;
            }
            case 12: {
                StyleSelectView styleSelectView = (StyleSelectView) this.target;
                // 48 dp is converted to pixels for the current display before the style picker
                // starts.
                int size = IntentLauncher.dpToPx(48.0f, styleSelectView.getResources().getDisplayMetrics());
                FreeStyleSelectStyleActivity.startSelect(styleSelectView.getContext(), styleSelectView.styleId, size);
                return;
            }
            case 11: {
                FrameWidgetView frameWidgetView = (FrameWidgetView) this.target;
                // The crop at index 0 is cleared with Uri.EMPTY; the default frame is reloaded
                // only when this view lives in a FrameEditActivity, and elsewhere the clear is the
                // only effect.
                frameWidgetView.frameWidgetBean.getFrame_item_crop().put(0, Uri.EMPTY);
                Context context = frameWidgetView.context;
                if (!(context instanceof FrameEditActivity)) return;
                FrameEditPresenter presenter = ((FrameEditActivity) context).presenter;
                FrameRequest frameRequest = new FrameRequest();
                frameRequest.type = FrameConstants.DEFAULT_TYPE;
                presenter.loadFrame(frameRequest, null);
                return;
            }
            case 10: {
                Constants constants = (Constants) this.target;
                Context context = constants.getContext();
                int widgetId = constants.widgetId;
                Intent intent = new Intent();
                // An explicit component starts the photo picker, passing which widget it is for.
                intent.setComponent(new ComponentName(context, SelectPhotoHideActivity.class));
                intent.putExtra("widget_id", widgetId);
                context.startActivity(intent);
                return;
            }
            case 9: {
                FloatingActionMenu floatingActionMenu = (FloatingActionMenu) this.target;
                // Acts as a toggle: an expanded menu collapses, and a collapsed one expands below.
                boolean expanded = floatingActionMenu.expanded;
                if (expanded) {
                    floatingActionMenu.collapse();
                    return;
                }
                // The menu is marked expanded before the animation starts, so a second tap during
                // it collapses the menu.
                floatingActionMenu.expanded = true;
                int delay = floatingActionMenu.delay;
                AnimationParams animationParams = floatingActionMenu.animationParams;
                int duration = floatingActionMenu.duration;
                LazyValue progressListener = animationParams.progressListener;
                // Both local variables read the same stored animator, so the running animation is
                // cancelled and then restarted from 'from' to 'to' with the new settings.
                AnimatorWrapper runningAnimator = (AnimatorWrapper) progressListener.value;
                AnimatorWrapper expandAnimator = (AnimatorWrapper) progressListener.value;
                ((ValueAnimator) runningAnimator.animator).cancel();
                float from = animationParams.from;
                float to = animationParams.to;
                ((ValueAnimator) expandAnimator.animator).setFloatValues(from, to);
                ((ValueAnimator) expandAnimator.animator).setDuration(duration);
                OvershootInterpolator interpolator = animationParams.interpolator;
                ((ValueAnimator) expandAnimator.animator).setInterpolator(interpolator);
                ((ValueAnimator) expandAnimator.animator).start();
                int shownCount = 0;
                // reveal the items one after another, skipping the center button
                for (int i = floatingActionMenu.childCount - 1; i >= 0; --i) {
                    View child = floatingActionMenu.getChildAt(i);
                    if (child == floatingActionMenu.centerButton) continue;
                    floatingActionMenu.handler.postDelayed(new DelayedShowRunnable(0, child), delay * shownCount);
                    ++shownCount;
                }
                // Focus is requested so the expanded menu can receive key events.
                floatingActionMenu.requestFocus();
                return;
            }
            case 8: {
                DraggableGridViewPagerTestActivity draggableGridViewPagerTestActivity = (DraggableGridViewPagerTestActivity) this.target;
                draggableGridViewPagerTestActivity.finish();
                return;
            }
            case 7: {
                DownLoadButton downLoadButton = (DownLoadButton) this.target;
                DownloadTarget downloadTarget = downLoadButton.downloadTarget;
                // A button with no download target ignores clicks, and the target must be a
                // ThemeDownloadActivity.
                if (downloadTarget == null) return;
                int mode = downLoadButton.mode;
                ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) downloadTarget;
                // No network means only a toast, whatever the mode.
                if (!NetworkUtils.isNetworkAvailable(themeDownloadActivity.getApplicationContext())) {
                    ToastUtils.makeText(themeDownloadActivity, R.string.network_error, 0).show();
                    return;
                }
                // Mode 0 downloads and mode 2 saves the theme and closes; any other mode does
                // nothing.
                if (mode == 0) {
                    // Purchase checks apply only when the user is not logged in and the theme is
                    // available; every other case downloads directly at the end of this block.
                    if (!KKStoreTabHostActivity.isLoggedIn(themeDownloadActivity.getApplicationContext()) && themeDownloadActivity.themeInfo.isAvailable) {
                        if (themeDownloadActivity.isPurchased) {
                            themeDownloadActivity.startDownload();
                            return;
                        }
                        Application application = themeDownloadActivity.getApplication();
                        // The in-app prime dialog is used only when the application supports it
                        // and prime info exists; otherwise the prime activity is started by its
                        // action.
                        if (application instanceof PrimeCapable) {
                            PrimeInfo primeInfo = PrimeManager.getInstance(themeDownloadActivity).getPrimeInfo(themeDownloadActivity, true);
                            if (primeInfo != null) {
                                PrimeDialog primeDialog = new PrimeDialog(themeDownloadActivity);
                                primeDialog.listener = new PrimeDialogListener(themeDownloadActivity, application, primeInfo, primeDialog, 1);
                                primeDialog.show();
                                return;
                            }
                        }
                        // setPackage keeps the implicit intent inside this app, and 268435456 is
                        // FLAG_ACTIVITY_NEW_TASK.
                        Intent intent = new Intent("com.welrovan.PrimeActivity");
                        intent.setPackage(themeDownloadActivity.getPackageName());
                        intent.setFlags(268435456);
                        try {
                            themeDownloadActivity.startActivity(intent);
                            return;
                        }
                        catch (Exception exception) {
                            // A failed start is tried exactly once more with an identical intent.
                            Intent retryIntent = new Intent("com.welrovan.PrimeActivity");
                            retryIntent.setPackage(themeDownloadActivity.getPackageName());
                            retryIntent.setFlags(268435456);
                            try {
                                themeDownloadActivity.startActivity(retryIntent);
                            }
                            catch (Exception retryException) {
                                // nothing left to try
                            }
                            return;
                        }
                    }
                    themeDownloadActivity.startDownload();
                    return;
                }
                if (mode != 2) return;
                // Saves the theme before finishing the activity.
                ThemeSaver.save(themeDownloadActivity, themeDownloadActivity.themeInfo);
                themeDownloadActivity.finish();
                return;
            }
            case 6: {
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) this.target;
                Intent intent = new Intent(controlCenterPanel.getContext(), EyeProtectionActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the panel's context is not assumed to
                // be an activity; the panel collapses after the activity starts.
                intent.addFlags(268435456);
                controlCenterPanel.getContext().startActivity(intent);
                controlCenterPanel.collapse();
                return;
            }
            case 5: {
                ColorPickerPalette colorPickerPalette = (ColorPickerPalette) this.target;
                ColorPickerDialog colorPickerDialog = colorPickerPalette.colorPickerDialog;
                Context activity = colorPickerDialog.getActivity();
                ColorPickerLayout colorPickerLayout = (ColorPickerLayout) ((LayoutInflater) activity.getSystemService("layout_inflater"))
                        .inflate(R.layout.advanced_colorpicker_layout, null);
                // The alpha slider is shown only when the dialog allows alpha.
                colorPickerLayout.setAlphaSliderVisible(colorPickerDialog.alphaVisible);
                boolean bl = colorPickerDialog.alphaVisible;
                int n = colorPickerDialog.color;
                if (bl) {
                    colorPickerLayout.setColor(n);
                } else {
                    // drop the alpha digits and force full opacity
                    String string2 = Integer.toHexString(n);
                    // Examples: 0x80FF0000 gives "80ff0000" (8 chars) and becomes "ff0000";
                    // 0x0AFF0000 gives "aff0000" (7 chars) and also becomes "ff0000"; 0x00FF0000
                    // gives "ff0000" and is kept. Each becomes "#ffff0000".
                    if (string2.length() == 7) {
                        string2 = string2.substring(1);
                    } else if (string2.length() == 8) {
                        string2 = string2.substring(2);
                    }
                    colorPickerLayout.setColor(Color.parseColor("#ff".concat(string2)));
                }
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(colorPickerDialog.getActivity(), ThemeUtils.getDialogTheme(colorPickerDialog.getActivity()));
                materialAlertDialogBuilder.setView(colorPickerLayout);
                // Done applies the picked color through the confirm listener; Cancel has no
                // listener and only closes the dialog.
                ColorPickerConfirmListener colorPickerConfirmListener = new ColorPickerConfirmListener(0, colorPickerDialog, colorPickerLayout);
                materialAlertDialogBuilder.setPositiveButton(R.string.done, colorPickerConfirmListener);
                materialAlertDialogBuilder.setNegativeButton(R.string.cancel, null);
                materialAlertDialogBuilder.show();
                return;
            }
            case 4: {
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) this.target;
                SwitchMaterial switchMaterial = clockSettingActivity.binding.wallpaperColorSwitch;
                // Flips the switch from code so a tap anywhere on the row changes it.
                boolean bl = !switchMaterial.isChecked();
                switchMaterial.setChecked(bl);
                return;
            }
            case 3: {
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.target;
                // 0 is RESULT_CANCELED, so the caller receives no chosen apps.
                choseAppsActivity.setResult(0);
                choseAppsActivity.finish();
                return;
            }
            case 2: {
                BaseSetting baseSetting = (BaseSetting) this.target;
                // Closing the settings screen is the only action.
                baseSetting.finish();
                return;
            }
            case 1: {
                AppRecommendActivity appRecommendActivity = (AppRecommendActivity) this.target;
                // Closing the recommendation screen is the only action.
                appRecommendActivity.finish();
                return;
            }
            case 0: {
                SliceItem sliceItem = (SliceItem) this.target;
                try {
                    // Fires the slice item's action with no context or intent; a PendingIntent
                    // that was already cancelled is only logged.
                    sliceItem.fireAction(null, null);
                    return;
                }
                catch (PendingIntent.CanceledException canceledException) {
                    canceledException.printStackTrace();
                    return;
                }
            }
        }
    }
}
