package unnamed;

public class DelegateRunnable {
}
