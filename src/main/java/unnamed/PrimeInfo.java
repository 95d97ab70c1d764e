package unnamed;

public class PrimeInfo {
}
