package unnamed;

/** The Glossy tool's gradient panel: angle, radius and opacity bars (TaskDispatcher 13). */
public class GradientPanel extends StylePanel {
    public GradientPanel() {
        sliders = new String[]{"angle", "radius", "opacity"};
        sliderListener = new TaskDispatcher(this, 13);
    }
}
