package unnamed;

/** Fades a ripple's state layer in to the target alpha. */
public final class FadeInTask implements Runnable {
    private final MultiRoleHelper layer;

    private final float target;

    private final TimedSpec spec;

    public FadeInTask(MultiRoleHelper layer, float target, TimedSpec spec, Object continuation) {
        this.layer = layer;
        this.target = target;
        this.spec = spec;
    }

    @Override
    public void run() {
        ((AnimatedValue) layer.delegate).animateTo(target, spec);
    }
}
