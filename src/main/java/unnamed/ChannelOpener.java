package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens a readable channel over a source. */
public interface ChannelOpener {
    FileChannel openChannel() throws IOException;
}
