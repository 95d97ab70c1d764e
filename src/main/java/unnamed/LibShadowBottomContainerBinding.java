package unnamed;

public class LibShadowBottomContainerBinding {
}
