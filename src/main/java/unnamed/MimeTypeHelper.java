package unnamed;

public class MimeTypeHelper {
}
