package unnamed;

import android.os.ParcelFileDescriptor;

/** Gives a file descriptor positioned at its start. */
public interface DescriptorSource {
    ParcelFileDescriptor getRewoundDescriptor();
}
