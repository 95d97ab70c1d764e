package unnamed;

import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/** A tapped preset of the RGB light screen: its colours, speed and border become the current ones. */
public final class PresetSelectListener implements PresetAdapter.Listener {
    public final RGBLightGLSettingActivity activity;

    public PresetSelectListener(RGBLightGLSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPresetSelected(int position, Object item) {
        RGBLightGLItem preset = (RGBLightGLItem) item;
        activity.presetStyleName = preset.getName();
        PreferenceUtils.getPrefs(activity).edit().putString("pref_marquee_preset_style_name", preset.getName()).apply();
        activity.colors = activity.currentItem.colors = preset.colors.clone();
        activity.borderType = activity.currentItem.borderType = preset.borderType;
        activity.borderTypeAdapter.selectedType = preset.borderType;
        activity.borderTypeAdapter.notifyDataSetChanged();
        // The seek bars' listeners carry the width and speed to the item; speed as the screen maps it (above 9000 ms: the middle).
        activity.borderWidthSeekBar.setProgress(preset.borderWidth);
        activity.speedSeekBar.setProgress(preset.cycleTime == 0 ? 0 : (preset.cycleTime <= 9000 ? 100 - preset.cycleTime / 100 : 50));
        activity.buildColorViews();
        activity.glView.getRGBLightGL().updateColors(activity.colors);
        activity.glView.getRGBLightGL().updateBorder(activity.borderWidth, activity.borderType);
    }
}
