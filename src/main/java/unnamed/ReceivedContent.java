package unnamed;

// Content offered to a ContentReceiverListener.
public final class ReceivedContent {
}
