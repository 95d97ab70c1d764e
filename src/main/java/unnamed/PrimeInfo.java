package unnamed;

/** Prime state: bought or not, and the price shown. */
public final class PrimeInfo {
    public final boolean isPrime;
    public final String price;

    public PrimeInfo(boolean isPrime, String price) {
        this.isPrime = isPrime;
        this.price = price;
    }
}
