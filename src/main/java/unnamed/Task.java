package unnamed;

import java.io.IOException;

/** A step run on an executor that may fail with an IOException. */
public interface Task {
    void run() throws IOException;
}
