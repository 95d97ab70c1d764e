package unnamed;

/** OkHttp's TaskQueue as a task names it: the queue's name, for logs. */
public final class TaskKey {
    public final String name;

    public TaskKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
