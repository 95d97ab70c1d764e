package unnamed;

public class KeyUtils {
}
