package unnamed;

import android.content.Context;
import android.widget.Toast;
import com.gallery.imageselector.entry.Image;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public abstract class OffsetHelper {
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static Toast makeToast(Context context, int duration, String text) {
        return Toast.makeText(context, text, duration);
    }

    /** Compose's Offset: x's float bits in the high half, y's in the low. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Item identity for list diffing. */
    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    /** Item contents for list diffing. */
    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    /** The images to show: all of them, or with byFolder only the newest one of each folder. */
    public static ArrayList buildFolders(Context context, ArrayList images, boolean byFolder) {
        if (!byFolder) {
            return images;
        }
        ArrayList result = new ArrayList();
        HashSet<String> folders = new HashSet<>();
        for (Object item : images) {
            String path = ((Image) item).path;
            String folder = path == null ? "" : new File(path).getParent();
            if (folders.add(folder)) {
                result.add(item);
            }
        }
        return result;
    }

    /** Offset.Unspecified: both halves NaN. */
    public static boolean isUnspecified(long offset) {
        return Float.isNaN(Numbers.getX(offset)) && Float.isNaN(Numbers.getY(offset));
    }

    /** An Offset from x and y. */
    public static long offset(float x, float y) {
        return pack(x, y);
    }

    /** A CornerRadius from its x and y radii, packed as an Offset. */
    public static long cornerRadius(float x, float y) {
        return pack(x, y);
    }
}
