package unnamed;

/** ConstraintLayout core's HorizontalWidgetRun: the run over a widget's horizontal axis. */
public class HorizontalLayoutRun extends LayoutRun {
}
