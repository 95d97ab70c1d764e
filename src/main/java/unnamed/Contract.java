package unnamed;

// Marker type of contracts.
public interface Contract {
}
