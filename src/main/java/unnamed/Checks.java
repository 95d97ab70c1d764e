package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.UninitializedPropertyAccessException;

/** Shared check helpers. */
public abstract class Checks {
    /** Reading a lateinit property before it is set. */
    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** Compose ui's lerp: start at fraction 0, stop at 1. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** The text's non-blank lines, trimmed, in order. */
    public static ArrayList<String> parseLines(String text) {
        ArrayList<String> lines = new ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    /** Hands the task to the executor unless the activity is already going away. */
    public static void runTask(Activity activity, Runnable task, Executor executor) {
        if (!activity.isFinishing()) {
            executor.execute(task);
        }
    }

    /** Same as runTask; the save path's name for it. */
    public static void runChecked(Activity activity, Runnable task, Executor executor) {
        runTask(activity, task, executor);
    }
}
