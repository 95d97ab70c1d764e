/*
 * Handler shared by four owners, chosen by mode: a Launcher (0), a loading ripple background (1),
 * the settings screen (2) and, for any other mode, a process weight watcher. Each branch reads
 * message.what and ignores codes it does not know. The launcher branch updates a notification
 * badge and adds or removes notification-clone bitmaps. The ripple branch starts one of two ripple
 * animations. The settings branch either installs an icon as a widget layout or opens a store
 * search, and the watcher branch runs a 5000 ms refresh loop over its process rows.
 */
package com.jallevia.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.CheckBoxPreference;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.model.x.launcher.R;

import unnamed.IconHolder;

final class Launcher$55 extends Handler {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback, which each owner must implement, and cast back to the owner's
     * type in the matching branch.
     */
    final KeyEvent.Callback this$0;

    public Launcher$55(KeyEvent.Callback callback, int mode) {
        super();
        this.mode = mode;
        this.this$0 = callback;
    }

    @Override
    public final void handleMessage(Message message) {
        int mode = this.mode;
        KeyEvent.Callback callback = this.this$0;
        switch (mode) {
            case 0: {
                Launcher launcher = (Launcher) callback;
                int what = message.what;
                if (what == 2015) {
                    // arg1 carries the count set by whoever sent message 2015.
                    Launcher.updateNotificationBadge(launcher, Launcher.gmail_icon_name, message.arg1);
                    return;
                } else if (what == 3001 && Launcher.getNotificationCloneManager(launcher) != null) {
                    // arg1 doubles as a selector: -1 means obj holds a new bitmap to add, and any
                    // other value is passed on as the clone bitmap to remove.
                    if (message.arg1 != -1) {
                        Launcher.getNotificationCloneManager(launcher).removeNotificationCloneBitmap(message.arg1);
                        return;
                    } else {
                        Launcher.getNotificationCloneManager(launcher).addNotificationCloneBitmap((Bitmap) message.obj);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                LauncherLoadingRippleBackground launcherLoadingRippleBackground = (LauncherLoadingRippleBackground) callback;
                int what = message.what;
                // 2 and 3 start the second and first ripple respectively; their timing is up to
                // the sender.
                if (what == 2) {
                    LauncherLoadingRippleBackground.getSecondRipple(launcherLoadingRippleBackground).startAnimation(LauncherLoadingRippleBackground.getSecondRippleAnimation(launcherLoadingRippleBackground));
                    return;
                } else if (what == 3) {
                    LauncherLoadingRippleBackground.getFirstRipple(launcherLoadingRippleBackground).startAnimation(LauncherLoadingRippleBackground.getFirstRippleAnimation(launcherLoadingRippleBackground));
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                LauncherSetting launcherSetting = (LauncherSetting) callback;
                int what = message.what;
                if (what != 0) {
                    if (what == 1) {
                        Context context = LauncherApplication.getContext();
                        CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
                        // A market search intent limited to one store package, started from the
                        // application context rather than from the settings screen.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=com.gau.go.launcherex.theme"));
                        intent.setPackage("com.android.vending");
                        intent.setFlags(268435456);
                        try {
                            context.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(LauncherApplication.getContext(), R.string.no_google_play_toast, 1).show();
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Message 0 carries an IconHolder in obj; its drawable is wrapped in a new
                    // ImageView created with the settings screen as context and set as the widget
                    // host's layout.
                    IconHolder iconHolder = (IconHolder) message.obj;
                    ImageView imageView = new ImageView(launcherSetting);
                    imageView.setImageDrawable(iconHolder.drawable);
                    LauncherSetting.getWidgetHost(launcherSetting).setWidgetLayout(imageView);
                    return;
                }
            }
            default: {
                WeightWatcher weightWatcher = (WeightWatcher) callback;
                Handler handler = weightWatcher.mHandler;
                int what = message.what;
                if (what == 1) {
                    handler.sendEmptyMessage(3);
                    return;
                } else if (what == 2) {
                    handler.removeMessages(3);
                    return;
                } else if (what == 3) {
                    // Rows are reused only when there is exactly one row per tracked process; any
                    // difference in count rebuilds the views instead.
                    int[] trackedProcesses = WeightWatcher.getProcessTracker(weightWatcher).getTrackedProcesses();
                    int childCount = weightWatcher.getChildCount();
                    if (trackedProcesses.length == childCount) {
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            WeightWatcher$ProcessWatcher processWatcher = (WeightWatcher$ProcessWatcher) weightWatcher.getChildAt(childIndex);
                            int pid = processWatcher.getPid();
                            // Linear search for the row's pid among the tracked pids, leaving -1
                            // when absent, so rows and pids need not be in the same order. With
                            // tracked pids {10, 20} and rows for 20 then 30, the first row is
                            // updated, 30 is not found, the views are rebuilt and the loop ends.
                            int processIndex = 0;
                            while (true) {
                                if (processIndex >= trackedProcesses.length) {
                                    processIndex = -1;
                                    break;
                                }
                                if (trackedProcesses[processIndex] == pid) {
                                    break;
                                }
                                processIndex++;
                            }
                            // A watched process is no longer tracked: rebuild all views
                            if (processIndex < 0) {
                                weightWatcher.initViews();
                                break;
                            }
                            processWatcher.update();
                        }
                    } else {
                        weightWatcher.initViews();
                    }
                    // Reschedules on every path, so the loop continues until message 2 removes the
                    // pending 3.
                    handler.sendEmptyMessageDelayed(3, 5000L);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
