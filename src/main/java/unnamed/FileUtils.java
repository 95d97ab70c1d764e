package unnamed;

import java.io.File;

public final class FileUtils {
    /** Deletes a file or a folder with all it holds. */
    public static void deleteRecursive(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child.getPath());
            }
        }
        file.delete();
    }
}
