package unnamed;

public class PhotoFrameView {
}
