package unnamed;

public class WindowDelegate {
}
