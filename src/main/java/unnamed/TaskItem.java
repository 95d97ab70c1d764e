package unnamed;

/** OkHttp's Task: a named unit of work in a queue (key). */
public final class TaskItem {
    public final String name;
    public final TaskKey key;
    public final Runnable body;

    public TaskItem(String name, TaskKey key, Runnable body) {
        this.name = name;
        this.key = key;
        this.body = body;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
