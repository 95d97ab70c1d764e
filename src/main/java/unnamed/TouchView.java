package unnamed;

public class TouchView {
}
