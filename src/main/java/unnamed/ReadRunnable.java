package unnamed;

public class ReadRunnable {
}
