package unnamed;

import android.widget.SeekBar;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * Seek bars of the RGB light screen, by kind: 0 notch bottom width, 1 notch top radius, 2 bottom
 * radius, 3 speed. Speed p gives a cycle of (100 - p) * 100 ms (75 gives 2500), 0 stops it.
 */
public final class SliderListenerB implements SeekBar.OnSeekBarChangeListener {
    public final RGBLightGLSettingActivity activity;
    public final int kind;

    public SliderListenerB(RGBLightGLSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                activity.notchBottomWidth = activity.currentItem.notchBottomWidth = progress;
                break;
            case 1:
                activity.notchTopRadius = activity.currentItem.notchTopRadius = progress;
                break;
            case 2:
                activity.bottomRadius = activity.currentItem.bottomRadius = progress;
                break;
            default:
                activity.cycleTime = activity.currentItem.cycleTime = progress == 0 ? 0 : (100 - progress) * 100;
        }
        activity.glView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
