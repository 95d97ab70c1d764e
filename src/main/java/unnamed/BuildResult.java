package unnamed;

public class BuildResult {
}
