package unnamed;

public class MediaUtil {
}
