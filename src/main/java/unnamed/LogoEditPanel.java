package unnamed;

import com.galnerel.edit.studio.bean.Logo;

/** Icon studio panel for the logo layer; its bars (SettingsBridge kind 0) edit getLogo(). */
public class LogoEditPanel extends BaseBottomFragment {
    public Logo logo = new Logo();

    public LogoEditPanel() {
        sliders = new String[]{"scale", "angle", "horizon_dist", "vertical_dist"};
        sliderListener = new SettingsBridge(this, 0);
    }

    public Logo getLogo() {
        return logo;
    }
}
