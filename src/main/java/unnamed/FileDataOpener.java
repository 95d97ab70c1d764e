package unnamed;

// Opens the data of a load request.
public interface FileDataOpener {
    Class getDataClass();

    Object open(java.io.File file) throws java.io.FileNotFoundException;

    void close(Object data) throws java.io.IOException;
}
