package com.jallevia.notificationtoolbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ClickDispatcher;
import unnamed.MultiScrollListener;
import unnamed.NotificationAdapter;
import unnamed.NotificationListener;
import unnamed.NotificationLoader;
import unnamed.TaskRunnable3;

/**
 * The pull-down notification center shown over other apps: a list of the posted notifications
 * over a blurred wallpaper, with a bottom bar; it slides in from the top when opened.
 */
public class NotificationCenterView extends RelativeLayout {
    public final ArrayList<StatusBarNotification> notifications = new ArrayList<>();
    public RecyclerView recyclerView;
    public NotificationAdapter adapter;
    public final NotificationLoader loader = new NotificationLoader(this);
    public Drawable blurDrawable;
    public View bottomBar;
    public WindowManager windowManager;
    public boolean open;

    public NotificationCenterView(Context context) {
        this(context, null);
    }

    public NotificationCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.adapter = new NotificationAdapter(this.notifications, this.loader.groups);
        this.adapter.listener = new NotificationListener(this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new MultiScrollListener(this, 3));
        addView(this.recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.bottomBar = new FrameLayout(context);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(this.bottomBar, barParams);
        TextView accessButton = new TextView(context);
        accessButton.setText(R.string.notification_access);
        accessButton.setOnClickListener(new ClickDispatcher(this, 21));
        ((FrameLayout) this.bottomBar).addView(accessButton);
        setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT));
        ((WindowManager.LayoutParams) getLayoutParams()).gravity = Gravity.TOP;
    }

    /**
     * 0 for a notification the center lists: one that can be cleared and is not ongoing or a
     * group summary; 1 for anything else.
     */
    public static int getNotificationType(Context context, StatusBarNotification notification) {
        int flags = notification.getNotification().flags;
        boolean summary = (flags & Notification.FLAG_GROUP_SUMMARY) != 0;
        return notification.isClearable() && !notification.isOngoing() && !summary ? 0 : 1;
    }

    /** Back closes the centre. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            setOpen(false);
        }
        return true;
    }

    /** Opening shows the panel and slides it down; closing slides it up and hides it. */
    public void setOpen(boolean open) {
        this.open = open;
        if (open) {
            // The notifications are read again off the main thread each time the panel opens.
            new Thread(new TaskRunnable3(this.loader, 5)).start();
            setVisibility(View.VISIBLE);
            animate().translationY(0.0f).setDuration(250L).start();
        } else {
            close(true);
        }
    }

    /** Hides the panel, sliding it up first when animate is set. */
    public void close(boolean animate) {
        this.open = false;
        if (animate) {
            animate().translationY(-getHeight()).setDuration(250L).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setVisibility(View.GONE);
                }
            }).start();
        } else {
            setTranslationY(-getHeight());
            setVisibility(View.GONE);
        }
    }
}
