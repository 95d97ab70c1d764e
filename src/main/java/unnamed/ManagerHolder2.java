package unnamed;

/** Resets the prime state when a billing connection ends. */
public final class ManagerHolder2 {
    public final PrimeManager manager;

    public ManagerHolder2(PrimeManager manager) {
        this.manager = manager;
    }
}
