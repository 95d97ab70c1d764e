package unnamed;

public class CompositionFactory {
}
