package unnamed;

/** Gives a file descriptor positioned at its start. */
public interface DescriptorSource {
    android.os.ParcelFileDescriptor getRewoundDescriptor();
}
