package unnamed;

/** The GL filter a SurfaceRenderer applies to each frame. */
public class FrameConfig {
}
