package unnamed;

public class FrameEditPresenter {
}
