package unnamed;

/** Three providers handed to a small component; the first is not used by it. */
public final class ProviderGroup {
    public final Object first;
    public final Object second;
    public final Object third;

    public ProviderGroup(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
