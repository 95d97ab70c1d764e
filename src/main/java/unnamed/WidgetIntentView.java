package unnamed;

public class WidgetIntentView {
}
