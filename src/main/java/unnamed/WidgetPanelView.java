package unnamed;

public class WidgetPanelView {
}
