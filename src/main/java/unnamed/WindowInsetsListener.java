package unnamed;

public interface WindowInsetsListener {
}
