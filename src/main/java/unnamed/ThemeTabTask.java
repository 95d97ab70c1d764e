package unnamed;

public class ThemeTabTask {
}
