package unnamed;

/** ConstraintLayout core's WidgetRun: the solver's run over one axis of a widget. */
public class LayoutRun {
}
