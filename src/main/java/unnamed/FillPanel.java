package unnamed;

/** The colour tool's fill panel: scale, angle and the fill's opacity sliders. */
public class FillPanel extends StylePanel {
}
