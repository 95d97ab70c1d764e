package unnamed;

/** Resets the prime state when a billing connection ends. */
public final class ManagerHolder {
    public final PrimeManager manager;

    public ManagerHolder(PrimeManager manager) {
        this.manager = manager;
    }
}
