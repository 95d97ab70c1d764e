package unnamed;

public class SaveOptions {
}
