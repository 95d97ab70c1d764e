package unnamed;

import java.lang.reflect.Method;

/** The hidden View.computeFitSystemWindows, looked up once before API 29. */
public final class FitWindowsUtils {
    public static boolean methodChecked;
    public static Method computeFitMethod;
}
