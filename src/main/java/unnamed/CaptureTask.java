package unnamed;

public class CaptureTask {
}
