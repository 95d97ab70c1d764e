package unnamed;

public class OptionsTabController {
}
