package unnamed;

public class FilterApplyListener {
}
