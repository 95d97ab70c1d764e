package unnamed;

public interface CategoryCallback {
}
