package unnamed;

/** Merged animation tasks picked by case; 18 fades a ripple's state layer out. */
public final class MergedTask implements Runnable {
    private final MultiRoleHelper layer;

    private final TimedSpec spec;

    private final int caseId;

    public MergedTask(MultiRoleHelper layer, TimedSpec spec, Object continuation, int caseId) {
        this.layer = layer;
        this.spec = spec;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 18:
                ((AnimatedValue) layer.delegate).animateTo(0.0F, spec);
                break;
        }
    }
}
