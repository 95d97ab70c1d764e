package unnamed;

public class FilterDismissListener {
}
