package unnamed;

public class ThemeInjector {
}
