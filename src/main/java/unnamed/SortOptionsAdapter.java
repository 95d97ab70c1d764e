package unnamed;

public class SortOptionsAdapter {
}
