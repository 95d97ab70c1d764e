package unnamed;

/** A message sent over a MessageSender. */
public class ChannelMessage {
}
