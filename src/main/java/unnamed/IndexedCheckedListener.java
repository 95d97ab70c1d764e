package unnamed;

public class IndexedCheckedListener {
}
