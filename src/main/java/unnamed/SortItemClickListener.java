package unnamed;

public class SortItemClickListener {
}
