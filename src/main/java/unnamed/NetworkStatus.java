package unnamed;

/** The device's network state as the constraint trackers report it. */
public final class NetworkStatus {
    public final boolean connected;
    public final boolean metered;

    public NetworkStatus(boolean connected, boolean metered) {
        this.connected = connected;
        this.metered = metered;
    }
}
