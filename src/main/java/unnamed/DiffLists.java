package unnamed;

public class DiffLists {
}
