package unnamed;

public class BackPressedDispatcher {
}
