package unnamed;

public class ShapeAdapter {
}
