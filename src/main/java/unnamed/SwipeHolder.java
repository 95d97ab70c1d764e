package unnamed;

public class SwipeHolder {
}
