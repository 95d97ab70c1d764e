package unnamed;

/** Receives a clip job's progress, 0..1, for the clip screen (ViewAdapterHolder.showProgress); owner is the job. */
public final class ValueAnimatorHolder {
    public final Object owner;
    public final int kind;

    public ValueAnimatorHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onProgress(float progress) {
        ClipRequest request = (ClipRequest) ((TaskRunnable2) owner).target;
        new ViewAdapterHolder(request.listener.activity, 0).showProgress(progress);
    }
}
