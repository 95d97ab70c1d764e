/*
 * Reports a file's size in bytes as the count that FileInputStream.available() gives after opening
 * it, or 0 when the file does not exist.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class FileSizeTask extends AsyncTask {
    public static long getFileSize(File file) throws IOException {
        long size = 0;

        if (file.exists()) {
            FileInputStream fileInputStream = new FileInputStream(file);
            size = fileInputStream.available();
            fileInputStream.close();
        }

        return size;
    }
}
