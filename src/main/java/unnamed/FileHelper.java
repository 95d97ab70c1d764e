package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The app's own data files. */
public final class FileHelper {
    private FileHelper() {
    }

    /** The named file in the app's files folder, or null when there is none. */
    public static File getDataFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        return file.isFile() ? file : null;
    }

    /** The file's text, or null when it can't be read. */
    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
