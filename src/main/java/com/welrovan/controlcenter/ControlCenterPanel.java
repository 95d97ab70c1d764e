/*
 * Builds the control centre's controls in code as one vertical column and wires each one to the
 * system: the seek bars write stream volumes or the screen brightness, the ringer switch sets
 * silent or normal mode, and each control from the controls setting starts its intent. While the
 * panel is attached, one receiver listens for volume, ringer, close, state and background
 * broadcasts, and a RemoteController's playback callbacks drive a progress tick once a second;
 * detaching undoes all of this. Closing runs through package-scoped broadcasts: requestClose sends
 * the close action that the panel's own receiver also listens for, closePanel sends the service
 * close action, and collapse fades the panel to zero alpha before calling closePanel.
 */
package com.welrovan.controlcenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.model.x.launcher.R;

import java.util.Locale;

import settings.ControlCenterControlsSetting;
import unnamed.ClickDispatcher;
import unnamed.ControlItem;
import unnamed.DispatchRunnable2;
import unnamed.MultiActionReceiver;
import unnamed.ViewMessageHandler;

/** The control centre overlay: volume, brightness and ringer controls and a status line. */
public class ControlCenterPanel extends FrameLayout implements RemoteController.OnClientUpdateListener {
    public final Context context;
    public final boolean animateClose;
    public final SeekBar volumeSeekBar;
    public final SeekBar brightnessSeekBar;
    public final SeekBar mediaSeekBar;
    public final SeekBar musicSeekBar;
    public final SeekBar ringSeekBar;
    public final TextView mediaLabel;
    public final TextView musicLabel;
    public final TextView ringLabel;
    public final TextView statusView;
    public final CompoundButton ringerSwitch;
    public final TextView eyeProtectionButton;
    public final LinearLayout controlsRow;
    /**
     * One receiver instance serves every action registered in onAttachedToWindow, and the same
     * instance is the one unregistered on detach.
     */
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 1);

    /**
     * Children are added top to bottom in their on-screen order. mediaLayout and its bar and label
     * are assigned here even though their fields are declared further down. updateBackground runs
     * only after every child exists.
     */
    public ControlCenterPanel(Context context, boolean animateClose) {
        super(context);
        this.context = context;
        this.animateClose = animateClose;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        statusView = new TextView(context);
        statusView.setVisibility(GONE);
        column.addView(statusView);
        // The volume, media, music and ring bars span 0..100 as a percentage of a stream's range.
        // The brightness bar spans 0..255, the range written straight to SCREEN_BRIGHTNESS.
        volumeSeekBar = addBar(column, 100);
        brightnessSeekBar = addBar(column, 255);
        mediaSeekBar = addBar(column, 100);
        mediaLabel = addLabel(column);
        musicSeekBar = addBar(column, 100);
        musicLabel = addLabel(column);
        ringSeekBar = addBar(column, 100);
        ringLabel = addLabel(column);
        ringerSwitch = new Switch(context);
        column.addView(ringerSwitch);
        // The bars set their stream's volume (0..100 of its range) or the screen brightness.
        SeekBar.OnSeekBarChangeListener barListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress set from code arrives with fromUser false and is ignored, so showing
                // the current level never writes it back.
                if (!fromUser) {
                    return;
                }
                if (bar == brightnessSeekBar) {
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
                    return;
                }
                // The music bar drives STREAM_MUSIC and the ring bar drives STREAM_NOTIFICATION.
                // Every other bar that reaches this line, which means the volume and media bars,
                // drives STREAM_ALARM.
                int stream = bar == musicSeekBar ? AudioManager.STREAM_MUSIC : bar == ringSeekBar ? AudioManager.STREAM_NOTIFICATION : AudioManager.STREAM_ALARM;
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // The percentage becomes a stream index by integer division: progress 50 on a
                // stream whose maximum is 15 gives 50 * 15 / 100 = 7, and on that stream any
                // progress of 6 or less gives 0. Flags 0 means no system volume UI and no sound.
                audioManager.setStreamVolume(stream, progress * audioManager.getStreamMaxVolume(stream) / 100, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        // One listener serves all five bars and tells them apart by identity, so a new bar needs
        // its own branch above or it falls into the alarm case.
        SeekBar[] bars = {volumeSeekBar, brightnessSeekBar, mediaSeekBar, musicSeekBar, ringSeekBar};
        for (SeekBar bar : bars) {
            bar.setOnSeekBarChangeListener(barListener);
        }
        // On is silent, off the normal ringer; without Do Not Disturb access its settings open
        // and the switch goes back.
        ringerSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch has already toggled itself when onClick runs. Without policy access
                // the toggle is undone and the access settings open in a new task, and the ringer
                // mode is left as it was.
                if (!((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
                    ringerSwitch.setChecked(!ringerSwitch.isChecked());
                    context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(ringerSwitch.isChecked() ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
            }
        });
        eyeProtectionButton = new TextView(context);
        eyeProtectionButton.setText(R.string.eye_protection_title);
        eyeProtectionButton.setOnClickListener(new ClickDispatcher(this, 6));
        column.addView(eyeProtectionButton);
        // The controls, in the order set in the controls setting; a tap opens one.
        controlsRow = new LinearLayout(context);
        // Each entry must be a ControlItem, or the cast fails. A control's tap starts its intent
        // and then collapse fades the panel out before closing it.
        for (Object item : ControlCenterControlsSetting.loadControls(context)) {
            final Intent intent = ((ControlItem) item).intent;
            TextView control = new TextView(context);
            control.setText(ControlCenterControlsSetting.getLabel(context, intent));
            control.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(intent);
                    collapse();
                }
            });
            controlsRow.addView(control);
        }
        column.addView(controlsRow);
        mediaLayout = new LinearLayout(context);
        mediaLayout.setOrientation(LinearLayout.VERTICAL);
        mediaLayout.setVisibility(GONE);
        column.addView(mediaLayout);
        mediaProgressBar = addBar(mediaLayout, 255);
        mediaTimeText = addLabel(mediaLayout);
        updateBackground();
        // A tap outside the controls closes the panel.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                requestClose();
            }
        });
    }

    private SeekBar addBar(LinearLayout column, int max) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        column.addView(bar);
        return bar;
    }

    private TextView addLabel(LinearLayout column) {
        TextView label = new TextView(context);
        column.addView(label);
        return label;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The two actions built from the package name are specific to this app; the others are
        // shared action strings.
        String pkg = context.getPackageName();
        IntentFilter filter = new IntentFilter("VOLUME_CHANGE");
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        filter.addAction(pkg + ".close_control_center_panel");
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(pkg + ".state_change");
        filter.addAction("action_change_control_center_background");
        // Registering before the VOLUME_CHANGE broadcast below lets the panel's own receiver hear
        // it, so the bars and labels fill in at once.
        context.registerReceiver(receiver, filter);
        // The bars and labels show the current levels from the opening on.
        context.sendBroadcast(new Intent("VOLUME_CHANGE").setPackage(pkg));
        // A new controller is made on each attach, and this panel receives its client callbacks.
        remoteController = new RemoteController(context, this);
        // Without notification access the controller is refused and no playback is shown.
        try {
            // A false return, like a SecurityException, leaves remoteController null, which
            // onDetachedFromWindow checks before unregistering.
            if (!((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).registerRemoteController(remoteController)) {
                remoteController = null;
            }
        } catch (SecurityException e) {
            remoteController = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on each detach following an attach.
        context.unregisterReceiver(receiver);
        if (remoteController != null) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).unregisterRemoteController(remoteController);
            remoteController = null;
        }
        // A null token drops every pending handler message. Together with removing the ticker,
        // this ends the progress loop so nothing ticks after detach.
        progressHandler.removeCallbacksAndMessages(null);
        removeCallbacks(progressTicker);
        super.onDetachedFromWindow();
    }

    public void setLabel(TextView label, int percentage) {
        // For example 40 gives "40%". The value is shown as given, without clamping.
        label.setText(percentage + "%");
    }

    /** Shows a status line; with autoHide it goes again after two seconds. */
    public void showStatus(int resId, boolean autoHide) {
        statusView.setText(resId);
        statusView.setVisibility(VISIBLE);
        // Each auto-hide call posts its own hide, and a call without autoHide does not cancel one
        // that is already pending.
        if (autoHide) {
            statusView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    statusView.setVisibility(GONE);
                }
            }, 2000);
        }
    }

    /** Background colour from the control centre settings. */
    public void updateBackground() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Without a saved value, the default ARGB 0x99000000 is black with alpha 0x99 (153 of
        // 255), so the screen behind shows through.
        setBackgroundColor(prefs.getInt("pref_control_center_background", 0x99000000));
    }

    /** Asks the service that holds the panel to close it. */
    public void closePanel() {
        // setPackage keeps the broadcast inside this app.
        context.sendBroadcast(new Intent(context.getPackageName() + ".service_close_control_center").setPackage(context.getPackageName()));
    }

    /** Hides the panel at once, with no animation; the service puts its button back. */
    public void hidePanel() {
        setVisibility(GONE);
        closePanel();
    }

    /** The panel's close action (MultiActionReceiver case 1), for Back and a tap outside the controls. */
    void requestClose() {
        // The panel's own receiver registers for this action, so the close reaches it too.
        context.sendBroadcast(new Intent(context.getPackageName() + ".close_control_center_panel").setPackage(context.getPackageName()));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only Back is taken here; every other key goes through the normal dispatch.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // Back is consumed on both down and up, but the close is sent only on up, so one press
        // sends one request.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            requestClose();
        }
        return true;
    }

    /** Posts the slide-in (DispatchRunnable2 case 13), which runs once the attached panel is laid out. */
    public void show() {
        post(new DispatchRunnable2(this, 13));
    }

    public Animator getCloseAnimator() {
        // The fade starts from the current alpha rather than from 1, so a partly faded panel does
        // not jump.
        return ObjectAnimator.ofFloat(this, View.ALPHA, getAlpha(), 0f).setDuration(200);
    }

    public void startAnimator(Animator animator) {
        animator.start();
    }

    /** Fades the panel out and then asks the service to close it. */
    public void collapse() {
        // closePanel runs from onAnimationEnd, after the fade, and leaves alpha at 0; animateOpen
        // sets it back to 1.
        Animator animator = getCloseAnimator();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closePanel();
            }
        });
        animator.start();
    }

    /** The window manager the panel's overlay window is added to. */
    public final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

    /** Slides the panel down into place. */
    public void animateOpen() {
        // Alpha is reset because collapse leaves it at 0. Translation 0 undoes close's offset of
        // minus the height.
        setAlpha(1f);
        setVisibility(VISIBLE);
        animate().translationY(0f).setDuration(250).start();
    }

    /** Hides the panel, sliding it up first when animate. */
    public void close(boolean animate) {
        // With animate, the panel moves up by its own height over 250 ms and becomes GONE only in
        // the end action.
        if (animate) {
            animate().translationY(-getHeight()).setDuration(250).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                }
            }).start();
        } else {
            // Cancelling first stops a running slide, and a ViewPropertyAnimator skips its end
            // action on cancel; the panel then jumps straight to its hidden offset. Before layout,
            // getHeight() is 0, so the offset is 0 too.
            animate().cancel();
            setTranslationY(-getHeight());
            setVisibility(GONE);
        }
    }

    /** The playing media's progress: bar (0..255) and position text, shown while a player reports. */
    public final LinearLayout mediaLayout;
    public final SeekBar mediaProgressBar;
    public final TextView mediaTimeText;
    public RemoteController remoteController;
    /**
     * Null until the first metadata update. After that it holds the track's duration in ms, or 0
     * when the player gives none.
     */
    public Long mediaDuration;
    /**
     * True only while the last reported state is PLAYING. tickProgress reads it to keep or end its
     * one-second loop.
     */
    public boolean trackingProgress;
    /**
     * Message 0 is the progress request. tickProgress removes any queued one before sending, so at
     * most one waits.
     */
    private final ViewMessageHandler progressHandler = new ViewMessageHandler(this, 1);
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            tickProgress();
        }
    };

    /** m:ss, for example 75000 gives "1:15". */
    public static String formatTime(long ms) {
        // Integer division drops the millisecond remainder, and minutes do not wrap into hours:
        // 3,600,000 gives "60:00".
        long seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Asks for a progress update now and once a second while the player plays. */
    private void tickProgress() {
        progressHandler.removeMessages(0);
        if (trackingProgress) {
            progressHandler.sendEmptyMessage(0);
            // Reposting the ticker on each run keeps the loop at one tick a second. Once
            // trackingProgress turns false, the next run sends nothing and stops reposting.
            postDelayed(progressTicker, 1000);
        }
    }

    @Override
    public void onClientChange(boolean clearing) {
        // Only a clearing change hides the progress views. The cleared flag ends the tick loop on
        // its next run.
        if (clearing) {
            trackingProgress = false;
            mediaLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        trackingProgress = state == RemoteControlClient.PLAYSTATE_PLAYING;
        // Removing the pending ticker first keeps quick successive state updates from starting a
        // second loop; the call then ticks once straight away.
        removeCallbacks(progressTicker);
        tickProgress();
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        // The time, position and speed are ignored; only the state is used.
        onClientPlaybackStateUpdate(state);
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        // Every metadata update shows the progress views, even before any play state arrives.
        mediaDuration = metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, 0);
        mediaLayout.setVisibility(VISIBLE);
    }
}
