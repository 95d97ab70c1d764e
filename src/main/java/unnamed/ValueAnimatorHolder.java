package unnamed;

/** Receives a clip job's progress, 0..1. */
public final class ValueAnimatorHolder {
    public final Object owner;
    public final int kind;
    public float progress;

    public ValueAnimatorHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onProgress(float progress) {
        this.progress = progress;
    }
}
