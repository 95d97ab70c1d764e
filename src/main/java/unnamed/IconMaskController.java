package unnamed;

public class IconMaskController {
}
