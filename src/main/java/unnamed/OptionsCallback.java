package unnamed;

public class OptionsCallback {
}
