/*
 * Drives one quick-setting switch for Bluetooth, screen brightness or auto-rotate. attachIcon
 * shows the icon for the current system state and registers a listener, toggle moves to the next
 * state, and detachObserver unregisters it. getState reads the state from BluetoothAdapter or
 * Settings.System, and setState writes Settings.System and caches the choice in the inherited
 * state field. For Bluetooth, attachIcon must run before detachObserver, because
 * unregisterReceiver throws for a receiver that was never registered.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.model.x.launcher.R;
import com.jallevia.launcher.Utilities;
import com.jallevia.switchwidget.SwitchViewImageView;

/**
 * One class backs three quick-setting switches, chosen by type: 0 is Bluetooth (two icons, its
 * state followed by mSettingObserver, an ActionReceiver), 1 is screen brightness (four icons,
 * indexed by state 0 to 3) and 2 is auto-rotate (two icons, indexed 0 and 1).
 */
public final class BrightnessTiltSwitch extends BaseSwitch {
    /**
     * Drawable ids indexed by state number, so every index the state checks can return must exist
     * here: two entries for Bluetooth and rotation, four for brightness.
     */
    public int[] mSwitchIcons;
    public final int type;
    public ImageView mImageViewSwitch;
    /**
     * attachIcon and detachObserver cast this field back by type (ActionReceiver,
     * BrightnessObserver or RotationObserver), so it must match type.
     */
    public Object mSettingObserver;

    /**
     * Sets up Bluetooth (0) or brightness (1); the auto-rotate switch comes from the one-argument
     * constructor.
     */
    public BrightnessTiltSwitch(Activity activity, int type) {
        super(activity);
        this.type = type;

        switch (type) {
            case 0:
                mSwitchIcons = new int[]{R.drawable.switch_bluetooth_off, R.drawable.switch_bluetooth_on};
                mSettingObserver = new ActionReceiver(this, 6);
                title = activity.getResources().getString(R.string.switch_bluetoothswitch);
                break;
            case 1:
                mSwitchIcons = new int[]{
                        R.drawable.switch_brightness_low,
                        R.drawable.switch_brightness_middle,
                        R.drawable.switch_brightness_high,
                        R.drawable.switch_brightness_auto,
                };
                mSettingObserver = new BrightnessObserver(this, new Handler(), 0);
                title = activity.getResources().getString(R.string.switch_brightnessswitch);
                break;
            default:
        }
    }

    /**
     * The auto-rotate switch is type 2, with off and on icons at indices 0 and 1, matching the
     * values of ACCELEROMETER_ROTATION.
     */
    public BrightnessTiltSwitch(Activity activity) {
        super(activity);
        type = 2;

        mSwitchIcons = new int[]{
                R.drawable.switch_auto_rotate_off,
                R.drawable.switch_auto_rotate_on,
        };
        mSettingObserver = new RotationObserver(this, new Handler(), 3);
        title = activity.getResources().getString(R.string.switch_tiltlockswitch);
    }

    @Override
    public String getTitle() {
        switch (type) {
            case 0:
                return title;
            case 1:
                return title;
            default:
                return title;
        }
    }

    @Override
    public void attachIcon(ImageView imageView) {
        switch (type) {
            case 0: {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Index 1 is used only when an adapter exists and is enabled, so a device without
                // Bluetooth shows the off icon.
                int state = bluetoothAdapter == null ? 0 : bluetoothAdapter.isEnabled() ? 1 : 0;

                mImageViewSwitch = (SwitchViewImageView) imageView;
                imageView.setImageResource(mSwitchIcons[state]);

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                // The receiver hears BluetoothAdapter.ACTION_STATE_CHANGED, including changes made
                // outside this switch, and is registered with RECEIVER_EXPORTED.
                ContextCompat.registerReceiver(activity, (ActionReceiver) mSettingObserver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
            }
            break;
            case 1: {
                mImageViewSwitch = imageView;
                imageView.setImageResource(mSwitchIcons[getState()]);
                // The brightness level and the brightness mode are both watched by the same
                // observer, because getState depends on both. Switching to automatic mode changes
                // the state even when the level stays the same.
                activity.getContentResolver().
                        registerContentObserver(Settings.System.
                                        getUriFor(Settings.System.SCREEN_BRIGHTNESS),
                                true, (BrightnessObserver) mSettingObserver);

                activity.getContentResolver().
                        registerContentObserver(Settings.System.
                                        getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE),
                                true, (BrightnessObserver) mSettingObserver);
            }
            break;
            case 2:
            default: {
                mImageViewSwitch = (SwitchViewImageView) imageView;
                int switchId = getState();
                imageView.setImageResource(mSwitchIcons[switchId]);

                // Watches ACCELEROMETER_ROTATION, the setting that getState reads for this type.
                activity.getContentResolver()
                        .registerContentObserver(Settings.System
                                        .getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                                true, (RotationObserver) mSettingObserver);
            }
        }
    }

    @Override
    public void detachObserver() {
        switch (type) {
            case 0:
                ActionReceiver receiver = (ActionReceiver) mSettingObserver;
                activity.unregisterReceiver(receiver);
                break;
            case 1:
                activity.getContentResolver().unregisterContentObserver((BrightnessObserver) mSettingObserver);
                break;
            case 2:
            default:
                // The observer is cleared after it is unregistered, so a second detach for type 2
                // does nothing.
                if ((RotationObserver) mSettingObserver != null) {
                    activity.getContentResolver().unregisterContentObserver((RotationObserver) mSettingObserver);
                    mSettingObserver = null;
                }
        }
    }

    @Override
    public void toggle() {
        switch (type) {
            case 0:
                int nextState;

                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                boolean enable = bluetoothAdapter == null ? false : bluetoothAdapter.isEnabled();
                // The target is the opposite of the current adapter state: 1 turns it on, 0 turns
                // it off.
                nextState = enable ? 0 : 1;

                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {
                    boolean atLeastU = Utilities.ATLEAST_U;
                    // When BLUETOOTH_CONNECT is needed and not granted, a dialog asking for it is
                    // shown instead of changing the adapter, and only from Marshmallow up.
                    if (IntentLauncher.bluetoothConnectRequired
                            && activity.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        if (Utilities.ATLEAST_MARSHMALLOW) {
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                            builder.setTitle(R.string.access_bluetooth_permission_tip)
                                    .setPositiveButton(R.string.got_it, new DialogClickListener(this, 0))
                                    .setNegativeButton(R.string.later, null);
                            Drawable backgroundDrawable = builder.getBackground();
                            // Only a MaterialShapeDrawable background takes the card corner
                            // radius; any other background is left as it is.
                            if (backgroundDrawable instanceof MaterialShapeDrawable) {
                                ((MaterialShapeDrawable) backgroundDrawable).setCornerSize(activity.getResources().getDimension(R.dimen.card_round_corner));
                            }
                            builder.show();
                        }
                    } else if (nextState == 1) bluetoothAdapter.enable();
                    else bluetoothAdapter.disable();
                    state = nextState;
                }
                break;
            case 1:
                // Brightness cycles low (0), middle (1), high (2), auto (3), then back to low.
                // Each step starts from the state read from the settings, not from the cached
                // field.
                if (canToggle()) {
                    switch (getState()) {
                        case 3:
                            setState(0);
                            break;
                        case 0:
                            setState(1);
                            break;
                        case 1:
                            setState(2);
                            break;
                        case 2:
                            setState(3);
                            break;
                    }
                }

                break;
            case 2:
            default:
                if (canToggle()) {
                    // Auto-rotate flips between 0 (off) and 1 (on); any other value leaves it
                    // unchanged.
                    switch (getState()) {
                        case 0:
                            setState(1);
                            break;
                        case 1:
                            setState(0);
                            break;
                    }
                }

        }
    }

    public int getState() {
        // Starts at 1, which is what type 2 returns if the rotation setting is missing.
        int switchStateNow = 1;
        switch (type) {
            case 1:
                try {
                    int mode = Settings.System.getInt(activity.getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS_MODE);
                    // Automatic mode is mapped to -1 so that it falls into the first branch below
                    // and yields state 3 without reading the level.
                    int brightness = mode != Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC ?
                            Settings.System.getInt(activity.getContentResolver(),
                                    Settings.System.SCREEN_BRIGHTNESS) : -1;

                    // Manual levels map to low up to 96, middle up to 160 and high above that; for
                    // example, 128 gives 1, and a level of 0 counts as auto (3). The levels
                    // setState writes (64, 128, 192) land in states 0, 1 and 2, so a read after a
                    // write returns the same state.
                    if (brightness <= 0) switchStateNow = 3;
                    else if (brightness <= 96) switchStateNow = 0;
                    else if (brightness <= 160) switchStateNow = 1;
                    else if (brightness > 160) switchStateNow = 2;

                    return switchStateNow;
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                // If a brightness setting is missing, the last state this object wrote is
                // returned.
                switchStateNow = state;
                break;
            case 2:
            default:
                try {
                    switchStateNow = Settings.System.getInt(activity.getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
        }
        return switchStateNow;
    }

    /**
     * State 3 switches to automatic mode and leaves the level untouched. State 0 switches to
     * manual and writes 64. States 1 and 2 write 128 and 192 without changing the mode.
     */
    public void setState(int state) {
        int value = 1;
        switch (type) {
            case 1:
                switch (state) {
                    case 3:
                        Settings.System.putInt(activity.getContentResolver(),
                                Settings.System.SCREEN_BRIGHTNESS_MODE,
                                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                        break;
                    case 0:
                        Settings.System.putInt(activity.getContentResolver(),
                                Settings.System.SCREEN_BRIGHTNESS_MODE,
                                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                        value = 64;
                        break;
                    case 1:
                        value = 128;
                        break;
                    case 2:
                        value = 192;
                        break;
                }
                if (state != 3) Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
                Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
                // Notifies observers registered for the brightness URI, such as the one attachIcon
                // registers, that the value moved.
                activity.getContentResolver().notifyChange(uri, null);

                // Unless the device brand matches the excluded one, the activity window also gets
                // an override of value/255 (64 gives about 0.25), or BRIGHTNESS_OVERRIDE_NONE for
                // auto.
                if (!TextUtils.equals(Build.BRAND, "samsung")) {
                    final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.screenBrightness = state == 3 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : value / 255f;
                    activity.getWindow().setAttributes(attributes);
                }

                this.state = state;
                break;
            case 2:
            default:
                // Turning auto-rotate on first writes the current display rotation to
                // USER_ROTATION and then sets ACCELEROMETER_ROTATION; turning it off only writes
                // 0.
                if (state == 1) {
                    Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    int roatarion = display.getRotation();
                    Settings.System.putInt(activity.getContentResolver(), Settings.System.USER_ROTATION, roatarion);
                }

                if (state == 1) {
                    Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                } else {
                    Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                }
                this.state = state;
        }
    }
}
