package unnamed;

import com.galnerel.edit.studio.bean.Stroke;

/** Icon studio panel for a layer's stroke; its bars (SettingsBridge) edit getBorder(). */
public class BorderEditPanel extends BaseBottomFragment {
    public Stroke border = new Stroke();

    public BorderEditPanel() {
        sliders = new String[]{"width", "opacity"};
        sliderListener = new SettingsBridge(this, 1);
    }

    public Stroke getBorder() {
        return border;
    }
}
