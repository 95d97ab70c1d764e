package unnamed;

/** The colour tool's gradient panel: angle, radius and opacity sliders. */
public class GradientPanel extends StylePanel {
}
