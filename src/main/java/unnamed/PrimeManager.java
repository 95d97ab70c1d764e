package unnamed;

public class PrimeManager {
}
