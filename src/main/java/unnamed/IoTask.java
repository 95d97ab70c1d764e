package unnamed;

import java.io.IOException;

/** Work that may fail with an IOException, run where such failures are translated (Cronet's CronetWork). */
public interface IoTask {
    Object runChecked() throws IOException;
}
