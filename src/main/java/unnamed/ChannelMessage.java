package unnamed;

/** A message sent over a ChannelSender. */
public class ChannelMessage {
}
