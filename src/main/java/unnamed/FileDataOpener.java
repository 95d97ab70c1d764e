package unnamed;

// Opens the data of a load request.
public interface FileDataOpener {
}
