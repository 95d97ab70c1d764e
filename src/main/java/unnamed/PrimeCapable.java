package unnamed;

public interface PrimeCapable {
}
