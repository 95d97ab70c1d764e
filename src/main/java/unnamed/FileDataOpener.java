package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

// Opens the data of a load request.
public interface FileDataOpener {
    Class getDataClass();

    Object open(File file) throws FileNotFoundException;

    void close(Object data) throws IOException;
}
