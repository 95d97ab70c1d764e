package unnamed;

public class GridViewCallback {
}
