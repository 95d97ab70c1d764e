package unnamed;

public class SeekbarContainerBinding {
}
