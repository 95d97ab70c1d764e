package unnamed;

/** AndroidX Activity's Cancellable: undoes a registration. */
public interface Cancellable {
    void cancel();
}
