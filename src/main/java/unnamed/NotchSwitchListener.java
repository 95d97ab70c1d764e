package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/** The notch switch of the RGB light screen: turns the notch outline on and shows its bars. */
public final class NotchSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RGBLightGLSettingActivity activity;
    public final int kind;

    public NotchSwitchListener(RGBLightGLSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.notchEnabled = activity.currentItem.enableNotch = checked;
        activity.notchContainer.setVisibility(checked ? View.VISIBLE : View.GONE);
        activity.glView.requestRender();
    }
}
