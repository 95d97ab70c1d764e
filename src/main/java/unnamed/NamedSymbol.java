package unnamed;

/** A Symbol that also carries the kind of marker it is (5: a semaphore cell state). */
public final class NamedSymbol extends Symbol {
    public final int kind;

    public NamedSymbol(String symbol, int kind) {
        super(symbol);
        this.kind = kind;
    }
}
