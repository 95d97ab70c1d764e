package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Small path and view-state helpers. */
public class PathUtils {
    /** Appends the separator and the name to the builder and returns the path. */
    public static String concat(StringBuilder builder, String separator, String name) {
        builder.append(separator);
        builder.append(name);
        return builder.toString();
    }

    /** Maps a rotation in degrees to 1 (0), 2 (90), 3 (180) or 4 (270). */
    public static int getRotation(int degrees) {
        switch (((degrees % 360) + 360) % 360) {
            case 90:
                return 2;
            case 180:
                return 3;
            case 270:
                return 4;
            default:
                return 1;
        }
    }

    /** Applies an operation's final state to its view: 1 removed, 2 visible, 3 gone, 4 invisible. */
    public static void applyToView(int finalState, View view, ViewGroup container) {
        switch (finalState) {
            case 1:
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            case 2:
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
        }
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
