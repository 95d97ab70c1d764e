package unnamed;

public class ColorSelectFragment {
}
