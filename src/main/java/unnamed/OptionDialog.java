package unnamed;

public class OptionDialog {
}
