package unnamed;

public interface SearchCallback {
}
