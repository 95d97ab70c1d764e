package unnamed;

public class AppAction {
}
