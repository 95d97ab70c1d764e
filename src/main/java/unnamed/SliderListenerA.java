package unnamed;

import android.widget.SeekBar;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * Seek bars of the RGB light screen, by kind: 0 notch height, 1 notch bottom radius, 2 top
 * radius, 3 border width, 4 notch top width. The value goes to the screen and its preview item.
 */
public final class SliderListenerA implements SeekBar.OnSeekBarChangeListener {
    public final RGBLightGLSettingActivity activity;
    public final int kind;

    public SliderListenerA(RGBLightGLSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                activity.notchHeight = activity.currentItem.notchHeight = progress;
                break;
            case 1:
                activity.notchBottomRadius = activity.currentItem.notchBottomRadius = progress;
                break;
            case 2:
                activity.topRadius = activity.currentItem.topRadius = progress;
                break;
            case 3:
                activity.borderWidth = activity.currentItem.borderWidth = progress;
                break;
            default:
                activity.notchTopWidth = activity.currentItem.notchTopWidth = progress;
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
