package unnamed;

import java.util.List;

/** Play Billing's QueryProductDetailsResult: product details found and the ids not fetched. */
public final class PairHolder {
    public final List first;
    public final int kind;
    public final List second;
    public final boolean partial;

    public PairHolder(List first, int kind, List second, boolean partial) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.partial = partial;
    }
}
