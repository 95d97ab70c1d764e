package unnamed;

public class ProgressListener {
}
