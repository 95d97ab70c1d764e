package unnamed;

/** The Texture tool's fill panel: scale, angle and the fill's opacity bars (TaskDispatcher's default). */
public class FillPanel extends StylePanel {
    public FillPanel() {
        sliders = new String[]{"scale", "angle", "opacity"};
        sliderListener = new TaskDispatcher(this, 0);
    }
}
