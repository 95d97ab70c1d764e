package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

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

    /** Writes text as UTF-8, replacing what the file held. */
    public static void writeText(File file, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Deletes a file or folder tree; true if nothing of it is left. */
    public static boolean deleteRecursively(File file) {
        deleteRecursive(file.getPath());
        return !file.exists();
    }

    /**
     * Copies a file or folder tree into target. An existing target file is replaced only with
     * overwrite; otherwise, and on any IO error, onError gets the file and the error and answers
     * CopyErrorPolicy.SKIP or TERMINATE (or throws). Returns false if terminated.
     */
    public static boolean copyRecursively(File source, File target, boolean overwrite, Function2 onError) {
        try {
            if (source.isDirectory()) {
                target.mkdirs();
                File[] children = source.listFiles();
                if (children != null) {
                    for (File child : children) {
                        if (!copyRecursively(child, new File(target, child.getName()), overwrite, onError)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            if (target.exists() && !(overwrite && target.delete())) {
                throw new IOException("The destination file already exists: " + target);
            }
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            return onError.invoke(source, e) != CopyErrorPolicy.TERMINATE;
        }
    }

    /** The path of name inside dir. */
    public static String join(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
