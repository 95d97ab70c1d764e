package unnamed;

/** Rebuilds a frame widget from its bean. */
public final class FrameWidgetLoadTask {
    public final FrameWidgetView widgetView;

    public FrameWidgetLoadTask(FrameWidgetView widgetView) {
        this.widgetView = widgetView;
    }
}
