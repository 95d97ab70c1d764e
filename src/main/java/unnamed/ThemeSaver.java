package unnamed;

public class ThemeSaver {
}
