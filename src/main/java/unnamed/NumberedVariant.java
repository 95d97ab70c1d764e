package unnamed;

// A variant identified by its number.
public final class NumberedVariant {
    public final int number;

    public NumberedVariant(int number) {
        this.number = number;
    }
}
