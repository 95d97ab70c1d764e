package unnamed;

public interface CustomizationCallback {
}
