package unnamed;

/** A handler installed on a job, told when the job is cancelled. */
public abstract class CompletionNode {
    public Job job;

    public final Job getJob() {
        return this.job;
    }

    /** True when the handler runs as soon as cancelling starts. */
    public abstract boolean isCancellable();

    public abstract void onCancellation(Throwable cause);
}
