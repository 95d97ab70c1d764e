package unnamed;

/** An application that sells the prime (ad-free, all features) upgrade. */
public interface PrimeCapable {
}
