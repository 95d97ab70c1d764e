package unnamed;

public interface PageChangeListener {
}
