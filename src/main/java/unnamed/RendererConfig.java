package unnamed;

/** The render thread's output settings: a fixed 540x960 portrait frame. */
public final class RendererConfig {
    public final int outputWidth = 540;
    public final int outputHeight = 960;
}
