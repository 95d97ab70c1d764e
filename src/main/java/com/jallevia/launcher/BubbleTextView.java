package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jallevia.launcher.compat.UserHandleCompat;

/** An app icon with its label below it. */
public class BubbleTextView extends TextView {
    private static final int ICON_SIZE_DP = 48;
    private static final float LABEL_SIZE_SP = 12;

    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setTextColor(Color.WHITE);
        setMaxLines(1);
    }

    public void setBadgeCount(int count) {
        ((ShortcutInfo) getTag()).badgeCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBadge(canvas, this, ((ShortcutInfo) getTag()).badgeCount);
    }

    /** A red dot with the count at the view's top-right; nothing for 0. */
    static void drawBadge(Canvas canvas, View view, int count) {
        if (count <= 0) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = view.getWidth() / 8f;
        float x = view.getWidth() - radius;
        paint.setColor(Color.RED);
        canvas.drawCircle(x, radius, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(radius * 1.2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(count > 99 ? "99+" : String.valueOf(count), x, radius * 1.4f, paint);
    }

    public void applyFromShortcutInfo(ShortcutInfo info) {
        applyDesktopLook(this, info.icon, info.title);
        setTag(info);
    }

    /**
     * Shows an icon and its label (an app's or a folder's) as Settings › Desktop asks: icon and
     * label size, label colour, and no label when labels are hidden.
     */
    static void applyDesktopLook(TextView view, Drawable icon, CharSequence title) {
        DeviceProfile grid = LauncherAppState.getInstance(view.getContext()).getDynamicGrid().getDeviceProfile();
        setIconScale(view, icon, grid.iconScale);
        view.setText(grid.hideIconLabel ? null : title);
        view.setTextColor(grid.iconLabelColor);
        view.setTypeface(grid.iconLabelTypeface);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, LABEL_SIZE_SP * grid.iconTextScale);
    }

    /** Shows a copy of the icon on the view at scale times the standard icon size. */
    static void setIconScale(TextView view, Drawable icon, float scale) {
        if (icon != null && icon.getConstantState() != null) {
            icon = icon.getConstantState().newDrawable();
            int size = (int) (ICON_SIZE_DP * scale * view.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
        }
        view.setCompoundDrawables(null, icon, null, null);
    }

    /** As applyFromShortcutInfo(info), with the item's icon drawn anew from cache. */
    public void applyFromShortcutInfo(ShortcutInfo info, IconCache cache) {
        if (!info.customIcon && info.intent != null) {
            info.mIcon = cache.getIcon(info.intent, UserHandleCompat.myUserHandle());
            info.icon = new BitmapDrawable(getResources(), info.mIcon);
        }
        applyFromShortcutInfo(info);
    }
}
