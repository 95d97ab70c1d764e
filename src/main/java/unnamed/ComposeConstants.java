package unnamed;

public class ComposeConstants {
}
