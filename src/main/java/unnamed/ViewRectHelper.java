package unnamed;

public class ViewRectHelper {
}
