package unnamed;

public class FrameExtractor {
}
