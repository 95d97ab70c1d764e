package unnamed;

// State of a held load request.
public final class HolderState {
}
