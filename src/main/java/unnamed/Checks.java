package unnamed;

/** Shared check helpers. */
public abstract class Checks {
    /** Reading a lateinit property before it is set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** Compose ui's lerp: start at fraction 0, stop at 1. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** The text's non-blank lines, trimmed, in order. */
    public static java.util.ArrayList<String> parseLines(String text) {
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    /** Hands the task to the executor unless the activity is already going away. */
    public static void runTask(android.app.Activity activity, Runnable task, java.util.concurrent.Executor executor) {
        if (!activity.isFinishing()) {
            executor.execute(task);
        }
    }

    /** Same as runTask; the save path's name for it. */
    public static void runChecked(android.app.Activity activity, Runnable task, java.util.concurrent.Executor executor) {
        runTask(activity, task, executor);
    }
}
