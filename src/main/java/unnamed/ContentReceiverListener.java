package unnamed;

// Receives content; returns the part it did not consume, or null.
public interface ContentReceiverListener {
    ReceivedContent onReceiveContent(ReceivedContent payload);
}
