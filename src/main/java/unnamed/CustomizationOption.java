package unnamed;

public class CustomizationOption {
}
