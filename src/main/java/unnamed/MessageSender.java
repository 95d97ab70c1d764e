package unnamed;

/** Sends messages to the other side of a channel; what is a message's delivery mode. */
public interface MessageSender {
    void send(ChannelMessage message, int what);
}
