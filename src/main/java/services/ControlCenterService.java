package services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.welrovan.controlcenter.ControlCenterPanel;

import unnamed.MultiActionReceiver;

/** Holds the control centre overlay and its floating button, opened and closed by broadcasts. */
public class ControlCenterService extends Service {
    public ControlCenterPanel panel;
    /** Set when the controls' order is saved: the next open builds a new panel (MultiActionReceiver case 2). */
    public static boolean panelCreated;
    public View buttonView;
    private MultiActionReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        panel = new ControlCenterPanel(this, true);
        buttonView = new ImageView(this);
        ((ImageView) buttonView).setImageResource(android.R.drawable.arrow_up_float);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBroadcast(new Intent(getPackageName() + ".service_open_control_center").setPackage(getPackageName()));
            }
        });
        receiver = new MultiActionReceiver(this, 2);
        String pkg = getPackageName();
        IntentFilter filter = new IntentFilter(pkg + ".service_open_control_center");
        filter.addAction(pkg + ".service_close_control_center");
        filter.addAction(pkg + ".hide_control_center_button");
        filter.addAction(pkg + ".show_control_center_button");
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showControlCenterButton();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        // Off takes the floating button off the screen; while the panel is open it is already off.
        if (buttonView.getParent() != null) {
            ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).removeView(buttonView);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Puts the floating button on the screen's right edge; an attached button is left as it is. */
    public void showControlCenterButton() {
        if (buttonView.getParent() != null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).addView(buttonView, params);
    }
}
