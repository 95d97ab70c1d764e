package unnamed;

public class WidgetController {
}
