package unnamed;

/**
 * A {@link ContentReceiverListener} that simply returns the {@link ReceivedContent} on receiving.
 */
public final class NoOpContentReceiver implements ContentReceiverListener {

    @Override
    public final ReceivedContent onReceiveContent(ReceivedContent payload) {
        // Nothing is consumed. The same payload object goes back to the caller.
        return payload;
    }
}
